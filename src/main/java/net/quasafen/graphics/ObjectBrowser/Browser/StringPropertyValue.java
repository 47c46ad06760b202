/*
 * Holds one string as a property value; toString returns the bare string, and print writes it
 * after a label.
 */
package net.quasafen.graphics.ObjectBrowser.Browser;

public class StringPropertyValue implements PropertyValue{
  public StringPropertyValue(String v)
  {m_value=v;}

 
  public void print(){
    System.out.println("String: \t" + m_value);
  }
  
  public String toString(){
    return m_value;
    
  }

  public String getValue()
  {return m_value;}

  private String m_value;
}
