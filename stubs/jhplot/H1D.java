package jhplot;

/**
 * Stand-in for the H1D histogram of the jhplot plotting library, which no registry serves:
 * only the members that test.Main calls, counting values in equal bins over [min, max).
 */
public class H1D {

    public H1D(String title, int bins, double min, double max) {
        m_title = title;
        m_counts = new double[bins];
        m_min = min;
        m_max = max;
    }

    /** Counts x in its bin; an x outside [min, max) is in no bin. */
    public void fill(double x) {
        if (x >= m_min && x < m_max) {
            int bin = (int) ((x - m_min) / (m_max - m_min) * m_counts.length);
            m_counts[Math.min(bin, m_counts.length - 1)]++;
        }
    }

    /** @return a histogram over the same range with bins/n bins, each the sum of n neighbouring bins */
    public H1D rebin(int n) {
        H1D rebinned = new H1D(m_title, m_counts.length / n, m_min, m_max);
        for (int bin = 0; bin < rebinned.m_counts.length * n; bin++) {
            rebinned.m_counts[bin / n] += m_counts[bin];
        }
        return rebinned;
    }

    private final String m_title;
    final double[] m_counts;
    final double m_min, m_max;
}
