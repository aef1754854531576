/*
 * Prints the printers a ThermalPrinter reports, the default print service's name, and every
 * PrinterJob service with its attributes indented beneath it.
 */
package obtatia.print;

import java.awt.print.PrinterJob;
import java.util.Arrays;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.PrintServiceAttributeSet;

public class PrinterName {
    /**
     * Stays empty until DefaultPrinter finds a default service, then keeps the last name found.
     */
    String hsl = "";
    
    public static void main(String[] args) {
        ThermalPrinter thermalPrinter = new ThermalPrinter();
        System.out.println(thermalPrinter.getPrinters());
        
        PrinterName pn = new PrinterName();
        
        System.out.println(pn.DefaultPrinter());
        
        PrintService[] printServices = PrinterJob.lookupPrintServices();

        StringBuilder sb = new StringBuilder();

        for (PrintService printService : printServices) {
            sb.append(printService.getName()).append(System.lineSeparator());
            PrintServiceAttributeSet attributes = printService.getAttributes();
            // Each attribute's value is fetched again from the set by its category.
            Arrays.stream(attributes.toArray())
                  .map(attr -> String.format("%s: %s", attr.getName(), attributes.get(attr.getCategory())))
                  .forEach(str -> sb.append("   ").append(str).append(System.lineSeparator()));
        }
        System.out.println(sb);
    }
    
    public String DefaultPrinter () {
    	PrintService service = PrintServiceLookup.lookupDefaultPrintService();
    	// With no default service, the previous hsl is returned, empty on a fresh instance.
    	if (service != null) {
    	    hsl = service.getName();
    	}
    	return hsl;
    }
}
