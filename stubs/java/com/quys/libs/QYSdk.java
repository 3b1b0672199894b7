// Stand-in for the QYS ad SDK (com.quys.libs), no real SDK code: keeps what the app starts it with.
package com.quys.libs;

import android.app.Application;

import com.quys.libs.bean.QYAdConfig;

public class QYSdk {
    private static Application application;
    private static QYAdConfig config;
    private static String oaid;

    public static void init(Application app, Object extra, QYAdConfig adConfig) {
        application = app;
        config = adConfig;
    }

    public static void setOaid(String value) {
        oaid = value;
    }
}
