/*
 * Holds one int as a property value; print writes it to standard output after a label.
 */
package net.quasafen.graphics.ObjectBrowser.Browser;

public class IntPropertyValue implements PropertyValue{
  public IntPropertyValue(int v)
  {m_value=v;}

  public void print(){
    System.out.println("int: " + m_value);
  }

  public int getValue()
  {return m_value;}

  private int m_value;
}
