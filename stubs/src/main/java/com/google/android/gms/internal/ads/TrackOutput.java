package com.google.android.gms.internal.ads;

/** Stands in for ExoPlayer's TrackOutput (as bundled in play-services-ads); only its crypto data is used. */
public interface TrackOutput {
    /** Mode, key and encrypted and clear pattern blocks of a track's encryption. */
    final class CryptoData {
        /**
         * Lacking ExoPlayer's equals and hashCode, two instances here compare by identity.
         */
        public final int cryptoMode;
        public final byte[] encryptionKey;
        public final int encryptedBlocks;
        public final int clearBlocks;

        public CryptoData(int cryptoMode, byte[] encryptionKey, int encryptedBlocks, int clearBlocks) {
            this.cryptoMode = cryptoMode;
            this.encryptionKey = encryptionKey;
            this.encryptedBlocks = encryptedBlocks;
            this.clearBlocks = clearBlocks;
        }
    }
}
