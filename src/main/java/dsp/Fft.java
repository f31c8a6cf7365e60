package dsp;

/**
 * Recursive radix-2 Cooley-Tukey transform; the input array is only read, and a new output array
 * is returned.
 */
public class Fft {

    /**
     * Compute the FFT of x[], assuming its length is a power of 2.
     */
    public static Complex[] fft(Complex[] x) {
        int N = x.length;

        // base case
        if (N == 1) return new Complex[]{x[0]};

        // radix 2 Cooley-Tukey FFT
        if (N % 2 != 0) {
            // The check runs at every level, so a length of 6 passes once, halves to 3 and then
            // throws here.
            throw new IllegalArgumentException("n is not a power of 2");
        }

        // fft of even terms
        Complex[] c = new Complex[N / 2];
        for (int k = 0; k < N / 2; k++) c[k] = x[2 * k];
        Complex[] q = fft(c);

        // fft of odd terms
        for (int k = 0; k < N / 2; k++) c[k] = x[2 * k + 1];
        Complex[] r = fft(c);

        // combine
        Complex[] y = new Complex[N];
        for (int k = 0; k < N / 2; k++) {
            // Twiddle angle -2πk/N, e.g. N=4, k=1 gives -π/2, so wk is about (0, -1).
            double kth = -2 * k * Math.PI / N;
            Complex wk = new Complex(Math.cos(kth), Math.sin(kth));
            // Bins k and k+N/2 share the same product because w^(k+N/2) = -w^k.
            y[k] = q[k].plus(wk.times(r[k]));
            y[k + N / 2] = q[k].minus(wk.times(r[k]));
        }
        return y;
    }

    /**
     * Returns only the first length/2 bins, each divided by length; 1024 samples give 512 values.
     * A one-element input comes back as the same array, not normalised.
     */
    public static double[] magnitudes(double[] x, int size) {
        // base case
        if (x.length == 1) return x;

        Complex[] fftinput = new Complex[x.length];
        double[] fftMagnitude = new double[x.length / 2];

        for (int i = 0; i < x.length; i++) {
            fftinput[i] = new Complex(x[i], 0.0);  // Real input, filled with zero for imaginary part
        }
        Complex[] fftOutput = fft(fftinput);

        // magnitude of each bin, normalized by the input length
        for (int i = 0; i < fftMagnitude.length; i++) {
            fftMagnitude[i] = Math.sqrt(Math.pow(fftOutput[i].re(), 2.0) + Math.pow(fftOutput[i].im(), 2.0));
            fftMagnitude[i] /= x.length;
        }
        return fftMagnitude;
    }
}
