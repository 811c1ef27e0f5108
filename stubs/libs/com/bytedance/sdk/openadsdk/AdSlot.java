// Small stand-in for the Pangle/CSJ ad SDK's AdSlot (com.bytedance.sdk.openadsdk), written for this
// app. Sizes are in px here.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private String mCodeId;
    private float mExpressWidth;
    private float mExpressHeight;

    public float getExpressViewAcceptedWidth() {
        return mExpressWidth;
    }

    public float getExpressViewAcceptedHeight() {
        return mExpressHeight;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.mCodeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.mExpressWidth = width;
            slot.mExpressHeight = height;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
