/*
 * Lists the names of the print services that the Java print API finds, one per line.
 */
package obtatia.print;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;

public class ThermalPrinter {
    /**
     * Holds the last list returned.
     */
    String hsl = "";
    
    //Nama printer yang tersedia di sistem, satu nama per baris
    public String getPrinters() {
        PrintService[] printServices = PrintServiceLookup.lookupPrintServices(null, null);
        StringBuilder sb = new StringBuilder();
        for (PrintService printService : printServices) {
            sb.append(printService.getName()).append(System.lineSeparator());
        }
        hsl = sb.toString();
        return hsl;
    }
}
