/*
 * Splits one form's text on ';' into trimmed Terms and joins them back with '; ' for display.
 */
package dictionary.core;

import dictionary.simple.DingConstants;

import java.util.ArrayList;
import java.util.Iterator;

public class Form {
  private ArrayList<Term> terms = new ArrayList<>();
  
  
  public Form(String line) {
    int startIndex = 0;
    int index = line.indexOf(DingConstants.TERM_SEPARATOR);
    
    // Example: 'house; home' yields the terms 'house' and 'home'. The text after the last ';' is
    // added after the loop, so each Form has at least one Term.
    while (index != -1) {
      Term term = new Term(line.substring(startIndex, index));
      terms.add(term);
      
      startIndex = index + 1;
      index = line.indexOf(DingConstants.TERM_SEPARATOR, index + 1);
    }
    
    //add last term
    Term term = new Term(line.substring(startIndex));
    this.terms.add(term);
    this.terms.trimToSize();
  }
  
  
  public ArrayList<Term> getTerms() {
    return this.terms;
  }
  
  
  public String termsToString() {
    String string = "";
    
    Iterator<Term> it = terms.iterator();
    while (it.hasNext()) {
      Term term = it.next();
      string += term.getText() + "; ";
    }
    
    // There is at least one term, so the string is at least two characters long before the
    // trailing '; ' is cut.
    string = string.substring(0, string.length() - 2); //cut away last separator
    return string;
  }
}
