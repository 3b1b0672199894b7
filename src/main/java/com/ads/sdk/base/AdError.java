/*
 * Carries an error code, an optional message and a routing type through listeners and ErrorMapper.
 */
package com.ads.sdk.base;

/**
 * An ad error. type says how ErrorMapper routes it: 0 falls back to the next try, 1 is reported.
 */
public class AdError {
    public int code;
    public String message;
    public int type;

    /**
     * Both constructors leave type at 0, so an error built directly falls back unless type is set
     * to 1.
     */
    public AdError(int code) {
        this.code = code;
    }

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", type=" + type + '}';
    }
}
