/*
 * Holds one term's text with leading and trailing spaces removed; tabs and other whitespace stay
 * in place.
 */
package dictionary.core;

public class Term {
  private String text;
  
  public Term(String word) {
    this.text = removeWhitespacesAround(word);
  }
  
  
  public String getText() {
    return text;
  }
  
  
  private String removeWhitespacesAround(String word) {
    int startIndex = 0;
    int endIndex = word.length() - 1;
    
    // left trim
    while ( (startIndex < endIndex) && (word.charAt(startIndex) == ' ') ) {
      startIndex++;
    }
    
    // right trim
    while ( (endIndex > 0) && (word.charAt(endIndex) == ' ') ) {
      endIndex--;
    }
    
    // Example: '  a b ' gives start 2 and end 4, so substring(2, 5) returns 'a b'.
    return word.substring(startIndex, endIndex + 1); //+1 prevents the last char being cut off
  }
}
