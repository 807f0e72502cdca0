package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

/** Stands in for ExoPlayer's CryptoInfo (as bundled in play-services-ads): what decrypts one sample, and the framework's CryptoInfo. */
public final class CryptoInfo {
    public byte[] iv;
    public byte[] key;
    public int mode;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public int numSubSamples;
    public int encryptedBlocks;
    public int clearBlocks;
    /**
     * This stub never copies the fields above into it, unlike ExoPlayer, whose set method does so.
     */
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();
    public final PatternHolder patternHolder = Util.SDK_INT >= 24 ? new PatternHolder(frameworkCryptoInfo) : null;

    /** The framework CryptoInfo and its encryption pattern. */
    public static final class PatternHolder {
        public final MediaCodec.CryptoInfo frameworkCryptoInfo;
        public final MediaCodec.CryptoInfo.Pattern pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);

        public PatternHolder(MediaCodec.CryptoInfo frameworkCryptoInfo) {
            this.frameworkCryptoInfo = frameworkCryptoInfo;
        }
    }
}
