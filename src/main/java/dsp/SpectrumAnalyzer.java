/*
 * Converts a PCM byte buffer to shorts and then doubles, takes FFT magnitudes, and encodes them
 * with toSpectrumBytes in Original mode or toProcessedSpectrumBytes in every other mode. Buffers
 * under 1024 bytes return null. Fft.fft throws IllegalArgumentException if any recursion level has
 * an odd length.
 */
package dsp;

import android.util.Log;

/**
 * 频谱分析算法
 */
public class SpectrumAnalyzer {
    private static final String TAG = "e";

    private ProcessMode mode = ProcessMode.Original;

    public enum ProcessMode {
        Original,
        Music,
        People,
        Maximal
    }

    public SpectrumAnalyzer(ProcessMode mode) {
        this.mode = mode;
    }

    /**
     * 频谱计算
     * @param wave 输入的PCM
     * @return 返回频谱
     */
    public byte[] computeSpectrum(byte[] wave) {
        if (wave.length < 1024) {
            Log.d(TAG, "makeFftData");
            return null;
        }

        short[] shortWave = WaveCodec.bytesToShorts(wave);
        double[] doubleWave = WaveCodec.shortsToDoubles(shortWave);

        double[] magnitudes = Fft.magnitudes(doubleWave, 0);
        switch (mode) {
            case Original:
                return WaveCodec.toSpectrumBytes(magnitudes);
        }
        return WaveCodec.toProcessedSpectrumBytes(magnitudes);
    }
}
