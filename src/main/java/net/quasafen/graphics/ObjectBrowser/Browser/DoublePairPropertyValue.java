/*
 * Holds a fixed pair of doubles as a property value, with print writing both to standard output.
 */
package net.quasafen.graphics.ObjectBrowser.Browser;

public class DoublePairPropertyValue implements PropertyValue{
  public DoublePairPropertyValue(double f,double s)
  {m_first=f; m_second=s;}
  
  public void print(){
    System.out.println("first: " + m_first + " second: " + m_second);
  }
  
  public double getFirstValue()
  {return m_first;}
  public double getSecondValue()
  {return m_second;}
  
  private double m_first,m_second;
}
