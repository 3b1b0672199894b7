// Stand-in for the QYS ad SDK (com.quys.libs), no real SDK code: the start settings.
package com.quys.libs.bean;

public class QYAdConfig {
    public String appId;
    public boolean supportMultiprocess;
    public boolean debug;

    public static class Builder {
        private final QYAdConfig config = new QYAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder supportMultiprocess(boolean support) {
            config.supportMultiprocess = support;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public QYAdConfig build() {
            return config;
        }
    }
}
