package test;

import java.util.Random;

import jhplot.H1D;
import jhplot.HPlot;

public class Main{

    public static void main(String [] args){

        HPlot c1=new HPlot("test");
        // The generator is unseeded, so every run draws a different sample; 40 bins over -2 to 2
        // gives bins 0.1 wide, and standard normal values beyond ±2 fall outside that range.
        Random rand = new Random();         
        // This sets the range on the plot
        c1.setRange(-10,10,0,200);
        // This makes the 2D plot visible
        c1.visible(true);
        // This creates 1D histogram from -2 to 2 with 40 bins
        H1D h1=new H1D("data",40,-2.0,2.0);
        // This fills this histogram with Gaussian distribution
        for (int i = 0 ; i < 3000; i++)h1.fill(rand.nextGaussian());
        // Draw histogram in the plot
        c1.draw(h1);
        // Draw modified histogram in the plot
        c1.draw(h1.rebin(10));         
    }
}
