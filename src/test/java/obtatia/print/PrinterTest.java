package obtatia.print;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

// Thermal58 is the raw queue that test.sh adds to CUPS and makes the default.
class PrinterTest {

    @Test
    void getPrintersListsTheQueue() {
        // split drops the trailing empty entry left by the last separator.
        String[] nama = new ThermalPrinter().getPrinters().split(System.lineSeparator());
        assertTrue(Arrays.asList(nama).contains("Thermal58"), Arrays.toString(nama));
    }

    @Test
    void defaultPrinter() {
        assertEquals("Thermal58", new PrinterName().DefaultPrinter());
    }
}
