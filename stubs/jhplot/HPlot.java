/*
 * A window built around a Swing panel keeps every histogram passed to draw and repaints after each
 * draw or setRange call. Each bin is mapped linearly into the area inside a 40-pixel margin using
 * the last range set, which is 0 to 1 until setRange is called. Colours cycle in draw order.
 */
package jhplot;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Stand-in for the HPlot canvas of the jhplot plotting library, which no registry serves: a plain
 * Swing window that draws each histogram's bins as outlines within the range set on its axes.
 */
public class HPlot {

    public HPlot(String title) {
        m_frame = new JFrame(title);
        m_frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        m_frame.add(new JPanel() {
            protected void paintComponent(Graphics g) {
                super.paintComponent(g);
                paintPlot(g, new Rectangle(MARGIN, MARGIN, getWidth() - 2 * MARGIN, getHeight() - 2 * MARGIN));
            }
        });
        m_frame.setSize(600, 450);
        m_frame.setLocationRelativeTo(null);
    }

    public void setRange(double xmin, double xmax, double ymin, double ymax) {
        m_xmin = xmin;
        m_xmax = xmax;
        m_ymin = ymin;
        m_ymax = ymax;
        m_frame.repaint();
    }

    public void visible(boolean visible) {
        m_frame.setVisible(visible);
    }

    public void draw(H1D histogram) {
        m_histograms.add(histogram);
        m_frame.repaint();
    }

    private void paintPlot(Graphics g, Rectangle area) {
        g.setColor(Color.BLACK);
        g.drawRect(area.x, area.y, area.width, area.height);
        int bottom = area.y + area.height;
        g.drawString(String.valueOf(m_xmin), area.x, bottom + 15);
        g.drawString(String.valueOf(m_xmax), area.x + area.width - 25, bottom + 15);
        g.drawString(String.valueOf(m_ymin), 5, bottom);
        g.drawString(String.valueOf(m_ymax), 5, area.y + 10);
        g.setClip(area);
        int y0 = y(0, area);
        for (int h = 0; h < m_histograms.size(); h++) {
            H1D histogram = m_histograms.get(h);
            g.setColor(COLOURS[h % COLOURS.length]);
            double width = (histogram.m_max - histogram.m_min) / histogram.m_counts.length;
            for (int bin = 0; bin < histogram.m_counts.length; bin++) {
                int x0 = x(histogram.m_min + bin * width, area);
                int x1 = x(histogram.m_min + (bin + 1) * width, area);
                int y = y(histogram.m_counts[bin], area);
                g.drawRect(x0, Math.min(y, y0), x1 - x0, Math.abs(y0 - y));
            }
        }
    }

    private int x(double value, Rectangle area) {
        return area.x + (int) Math.round((value - m_xmin) / (m_xmax - m_xmin) * area.width);
    }

    private int y(double value, Rectangle area) {
        return area.y + area.height - (int) Math.round((value - m_ymin) / (m_ymax - m_ymin) * area.height);
    }

    private static final int MARGIN = 40;
    private static final Color[] COLOURS = {Color.BLUE, Color.RED, Color.GREEN.darker(), Color.MAGENTA};

    private final JFrame m_frame;
    private final List<H1D> m_histograms = new CopyOnWriteArrayList<H1D>();
    private double m_xmin = 0, m_xmax = 1, m_ymin = 0, m_ymax = 1;
}
