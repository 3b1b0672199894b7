/*
 * Builds a fixed code table once in the static block and hands out copies of its entries.
 */
package com.ads.sdk.base;

import android.util.SparseArray;

/**
 * Maps a platform's error code to its message and route: type 1 reports the error to the
 * listener, as no other platform can help; type 0 falls back to the next try. A code not in the
 * table falls back.
 */
public class ErrorMapper {
    private static final SparseArray<AdError> TABLE = new SparseArray<>();

    static {
        put(10001, "网络不可用", 1);
        put(10002, "应用id无效", 1);
        put(20001, "没有广告", 0);
        put(20002, "广告位id无效", 0);
        put(20003, "请求超时", 0);
    }

    private static void put(int code, String message, int type) {
        AdError error = new AdError(code, message);
        error.type = type;
        TABLE.put(code, error);
    }

    public static AdError map(int code) {
        AdError known = TABLE.get(code);
        // Each call returns a new AdError, so callers can change it without touching the table.
        // For example, map(20001) gives type 0 and falls back, map(10001) gives type 1, and an
        // unlisted code such as 99999 gets the default message and type 0.
        AdError error = new AdError(code, known == null ? "未知错误" : known.message);
        error.type = known == null ? 0 : known.type;
        return error;
    }
}
