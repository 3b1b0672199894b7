// Stand-in for the iFlytek ad SDK (com.shu.priory), no real SDK code, under the names the adapter calls: an ad error: a() its code, b() its message.
package com.shu.priory.i;

public class a_2 {
    private final int code;
    private final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String b() {
        return message;
    }
}
