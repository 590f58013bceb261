// Stand-in for Alibaba Cloud's HTTPDNS SDK, which is not served: it resolves with the system's resolver.
package com.alibaba.sdk.android.httpdns;

public class InitConfig {
    public interface NotUseHttpDnsFilter {
        boolean isFilteredHost(String host);
    }

    final NotUseHttpDnsFilter filter;

    private InitConfig(Builder builder) {
        this.filter = builder.filter;
    }

    public static class Builder {
        private NotUseHttpDnsFilter filter;

        public Builder setRegion(Region region) { return this; }
        public Builder setEnableHttps(boolean enable) { return this; }
        public Builder setTimeoutMillis(int millis) { return this; }
        public Builder setEnableCacheIp(boolean enable) { return this; }
        public Builder setEnableExpiredIp(boolean enable) { return this; }
        public Builder setPreResolveAfterNetworkChanged(boolean enable) { return this; }

        public Builder setNotUseHttpDnsFilter(NotUseHttpDnsFilter filter) {
            this.filter = filter;
            return this;
        }

        public InitConfig build() { return new InitConfig(this); }
    }
}
