/*
 * Parses one dictionary line into German and English form lists and tests it against a search. The
 * text before '::' becomes the German side and the text after it the English side. Each side is
 * split on '|' into Forms, and each Form is split on ';' into Terms. search walks only the
 * source-language side, and print pairs the forms of both sides by position.
 */
package dictionary.core;

import dictionary.simple.DingConstants;
import dictionary.simple.Language;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;

public class Entry {
  private EnumMap<Language, ArrayList<Form>> forms = null;
  
  
  
  public Entry(String line) {
    //init nested lists
    this.forms = new EnumMap<>(Language.class);
    this.forms.put(Language.ENGLISH, new ArrayList<>());
    this.forms.put(Language.GERMAN, new ArrayList<>());
    
    //split terms and fill nested lists
    int separatorIndex = line.indexOf(DingConstants.LANGUAGE_SEPARATOR);
    
    // Every line must contain the separator; without it indexOf returns -1 and substring throws.
    // Example: 'Tisch | Tische :: table | tables' gives German forms 'Tisch ' and ' Tische ' and
    // English forms ' table ' and ' tables'.
    String source = line.substring(0, separatorIndex);
    this.addForms(Language.GERMAN, source);
    
    String target = line.substring(separatorIndex + 2); //skip the two-character separator
    this.addForms(Language.ENGLISH, target);
  }
  
  
  private void addForms(Language language, String string) {
    ArrayList<Form> destination = forms.get(language);
    int startIndex = 0;
    int index = string.indexOf(DingConstants.FORM_SEPARATOR);
    
    // Each '|' closes one form, and the tail after the last '|' (or the whole string if there is
    // none) is added after the loop, so a side always has at least one form.
    while (index != -1) {
      Form form = new Form(string.substring(startIndex, index));
      destination.add(form);
      
      startIndex = index + 1;
      index = string.indexOf(DingConstants.FORM_SEPARATOR, index + 1);
    }
    
    //add last term
    Form form = new Form(string.substring(startIndex));
    destination.add(form);
    destination.trimToSize();
  }
  
  
  public ArrayList<Form> getForms(Language language) {
    return this.forms.get(language);
  }
  
  
  public boolean search(String searchterm, SearchOptions searchOptions) {
    boolean marked = false;
    
    ArrayList<Form> searchedFormSet = this.forms.get( searchOptions.getSourceLanguage() );
    Iterator<Form> outerIt = searchedFormSet.iterator();
    while ( outerIt.hasNext() ) { //form level
      Form form = outerIt.next();
      
      ArrayList<Term> searchedTermSet = form.getTerms();
      Iterator<Term> innerIt = searchedTermSet.iterator();
      while ( innerIt.hasNext() ) { //term level
        Term term = innerIt.next();
        
        // Comparison is case-sensitive, and it runs against each term, not against the whole form
        // text.
        switch (searchOptions.getSearchMode()) {
            
          case EXACT:
            if ( term.getText().equals(searchterm) ) {
              marked = true;
            }
            break;
            
          case FUZZY:
            if ( term.getText().contains(searchterm) ) {
              marked = true;
            }
            break;
            
          case STARTS_WITH:
          default:
            if ( term.getText().startsWith(searchterm) ) {
              marked = true;
            }
        }
        
        // Returns on the first matching term, so an entry is marked once no matter how many of its
        // terms match.
        if (marked) {
          return true;
        }
      }
    }
    
    return false; //no match found
  }
  
  
  public void print(Language sourceLanguage, Language targetLanguage) {
    ArrayList<Form> sourceForms = this.forms.get(sourceLanguage);
    ArrayList<Form> targetForms = this.forms.get(targetLanguage);
    
    // Forms are paired by index, from last to first, so the n-th German form prints beside the
    // n-th English form.
    for (int i = (targetForms.size() - 1); i >= 0; i--) {
      System.out.println(sourceForms.get(i).termsToString() + " --- " + targetForms.get(i).termsToString());
    }
    
    System.out.println("");
  }
}
