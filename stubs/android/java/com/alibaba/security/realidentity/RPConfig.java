// Stand-in for the Alibaba real-person verification library's RPConfig: options of a verification
// (none is used here, as no verification screen is shown).
package com.alibaba.security.realidentity;

public class RPConfig {

    public static class Builder {
        public Builder setNeedSound(boolean needSound) {
            return this;
        }

        public RPConfig build() {
            return new RPConfig();
        }
    }
}
