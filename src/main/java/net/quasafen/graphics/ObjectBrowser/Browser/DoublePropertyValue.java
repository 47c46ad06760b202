/*
 * Holds one double as a property value; print writes it to standard output after a label.
 */
package net.quasafen.graphics.ObjectBrowser.Browser;

public class DoublePropertyValue implements PropertyValue{
  public DoublePropertyValue(double v)
  {m_value=v;}

  public void print(){
    System.out.println("double: " + m_value);
  }

  public double getValue()
  {return m_value;}

  private double m_value;
}
