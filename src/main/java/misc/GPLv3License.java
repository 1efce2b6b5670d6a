/*
 * Stores the program details and renders the start-up notice that the console program prints
 * before its first prompt.
 */
package misc;

public class GPLv3License {
  private String program = "";
  private String version = "";
  private String years = "";
  private String developers = "";
  
  
  public GPLv3License(String program, String version, String years, String developer) {
    this.program = program;
    this.version = version;
    this.years = years;
    this.developers = developer;
  }
  
  
  @Override
  public String toString() {
    String string = "";
    String newLine = "\n";
    
    string += newLine;
    string += this.program + " " + this.version + " " + "Copyright (C) " + this.years + " " + this.developers + newLine;
    string += newLine;
    string += "This program comes with ABSOLUTELY NO WARRANTY. This is" + newLine;
    string += "free software, and you are welcome to redistribute it" + newLine;
    string += "under certain conditions. See GPLv3 for details." + newLine;
    
    return string;
  }
}
