package dsp;

/**
 * Conversions around the FFT: 16-bit little-endian PCM bytes to samples, samples to the FFT input,
 * and magnitudes to the spectrum bytes handed to the listeners.
 */
public class WaveCodec {
    /** Number of samples fed to the FFT; a power of two. */
    static final int FFT_SIZE = 512;

    /**
     * Little-endian byte pairs to samples; a trailing odd byte is dropped.
     */
    public static short[] bytesToShorts(byte[] bytes) {
        short[] shorts = new short[bytes.length / 2];
        for (int i = 0; i < shorts.length; i++) {
            shorts[i] = (short) ((bytes[2 * i] & 0xFF) | (bytes[2 * i + 1] << 8));
        }
        return shorts;
    }

    /**
     * The first 512 samples (fewer if the input is shorter) as doubles.
     */
    public static double[] shortsToDoubles(short[] shorts) {
        double[] doubles = new double[Math.min(FFT_SIZE, shorts.length)];
        for (int i = 0; i < doubles.length; i++) {
            doubles[i] = shorts[i];
        }
        return doubles;
    }

    /**
     * When the largest value exceeds 127 every value is divided by max/128; each is then clipped
     * to 127.
     */
    public static byte[] toSpectrumBytes(double[] magnitudes) {
        double max = 0;
        for (double m : magnitudes) {
            if (m > max) max = m;
        }
        double scale = max > 127 ? max / 128 : 1;
        byte[] bytes = new byte[magnitudes.length];
        for (int i = 0; i < magnitudes.length; i++) {
            bytes[i] = (byte) Math.min(127, magnitudes[i] / scale);
        }
        return bytes;
    }

    /**
     * Each value clipped to 127, without scaling.
     */
    public static byte[] toProcessedSpectrumBytes(double[] magnitudes) {
        byte[] bytes = new byte[magnitudes.length];
        for (int i = 0; i < magnitudes.length; i++) {
            bytes[i] = (byte) Math.min(127, magnitudes[i]);
        }
        return bytes;
    }
}
