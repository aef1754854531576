/*
 * Pins the output of the XSHelp helpers: number words, money and digit formats, date-order
 * conversions, month and day names, and text casing. Each test fixes exact strings, including
 * trailing spaces and fallback values for unknown input, so these cases show what callers receive.
 */
package obtatia.help;

import static org.junit.jupiter.api.Assertions.*;

import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.Test;

class XSHelpTest {
    XSHelp x = new XSHelp();

    @Test
    void terbilang() {
        // terbilang output ends with a space; 0 and 000 both read as nol.
        assertEquals("tujuh ", x.terbilang("7"));
        assertEquals("sepuluh ", x.terbilang("10"));
        assertEquals("sebelas ", x.terbilang("11"));
        assertEquals("lima belas ", x.terbilang("15"));
        assertEquals("empat puluh lima ", x.terbilang("45"));
        assertEquals("seratus dua puluh lima ", x.terbilang("125"));
        assertEquals("seribu ", x.terbilang("1000"));
        assertEquals("dua puluh satu ribu ", x.terbilang("21000"));
        assertEquals("dua juta lima ratus ribu ", x.terbilang("2500000"));
        assertEquals("tiga milyar ", x.terbilang("3000000000"));
        assertEquals("nol ", x.terbilang("0"));
        assertEquals("nol ", x.terbilang("000"));
        // TerbilangRupiah drops that trailing space and adds rupiah; a decimal part is read after
        // koma and ends in sen.
        assertEquals("seribu lima ratus rupiah", x.TerbilangRupiah("1500"));
        assertEquals("dua belas rupiah koma lima sen", x.TerbilangRupiah("12.5"));
        assertEquals("nol rupiah", x.TerbilangRupiah("0"));
        assertEquals("tujuh belas Agustus tahun seribu sembilan ratus empat puluh lima", x.terbilangTgl("17", "08", "1945"));
        // tblg removes the trailing space.
        assertEquals("lima", x.tblg("lima "));
    }

    @Test
    void uangDanAngka() {
        // Dots group thousands, a comma marks decimals, and Rp. is the prefix.
        assertEquals("Rp. 1.500.000,50", x.formatRp(1500000.5));
        assertEquals("1.234.567", x.formatAngka("1234567"));
        assertEquals("123.456", x.formatAngka("123456"));
        // Leading spaces go and comma grouping becomes dots; null passes through as null.
        assertEquals("1.500.000", x.angkaReplaceKomaToTitik("   1,500,000"));
        assertNull(x.angkaReplaceKomaToTitik(null));
        // Dots and commas are both dropped, so 1.234,50 becomes 123450; empty gives 0.
        assertEquals("123450", x.angkaReplaceKomaTitik("1.234,50"));
        assertEquals("0", x.angkaReplaceKomaTitik(""));
        assertEquals("05", x.duaAngka("5"));
        assertEquals("12", x.duaAngka("12"));
        assertTrue(x.isNumeric("12"));
        // A sign and a decimal point are accepted; null is not numeric.
        assertTrue(x.isNumeric("-1.5"));
        assertFalse(x.isNumeric("abc"));
        assertFalse(x.isNumeric(null));
    }

    @Test
    void tanggal() {
        // These swap the first two parts of the date; the YMD forms take the output separator as a
        // parameter.
        assertEquals("04/02/2022", x.ConvertDateMDYtoDMY("02/04/2022"));
        assertEquals("02/04/2022", x.ConvertDateDMYtoMDY("04/02/2022"));
        assertEquals("2022-02-04", x.ConvertDateDMYtoYMD("04/02/2022", "-"));
        assertEquals("02/04/2022", x.ConvertDateYMDtoDMY("2022-04-02", "/"));
        assertEquals("04/02/2022", x.ConvertDateYMDtoMDY("2022-04-02", "/"));
        assertArrayEquals(new String[]{"02", "04", "2022"}, x.ConvertYMDtoDMY("2022/04/02", "/"));
        // A dash or an empty string comes back as a dash, but ConvertYMDtoDMY returns null on
        // empty.
        for (String kosong : new String[]{"-", ""}) {
            assertEquals("-", x.ConvertDateMDYtoDMY(kosong));
            assertEquals("-", x.ConvertDateDMYtoMDY(kosong));
            assertEquals("-", x.ConvertDateDMYtoYMD(kosong, "-"));
            assertEquals("-", x.ConvertDateYMDtoDMY(kosong, "/"));
            assertEquals("-", x.ConvertDateYMDtoMDY(kosong, "/"));
        }
        assertNull(x.ConvertYMDtoDMY("", "/"));
        LocalDate now = LocalDate.now();
        assertArrayEquals(new int[]{now.getYear(), now.getMonthValue(), now.getDayOfMonth()}, x.DateNow());
    }

    @Test
    void namaBulanDanHari() {
        // Indonesian month names match in any case; an unknown name gives 0.
        assertEquals("03", x.BulanAngka("Maret"));
        assertEquals("02", x.BulanAngka("februari"));
        assertEquals("0", x.BulanAngka("xyz"));
        assertEquals("Maret", x.AngkaBulan("3"));
        assertEquals("Oktober", x.AngkaBulan("10"));
        // 13 falls outside the months and gives Desember.
        assertEquals("Desember", x.AngkaBulan("13"));
        assertEquals("Mei", x.BulanEngInd("May"));
        // English names match only with their exact case; may falls through to Desember.
        assertEquals("Desember", x.BulanEngInd("may"));
        assertEquals("Jum'at", x.AngkaHari("5"));
        // 9 is not a weekday number and gives Minggu.
        assertEquals("Minggu", x.AngkaHari("9"));
        assertEquals("08", x.BulanAngkaEng("AUG"));
        // Three-letter English abbreviations match; unknown input gives 00.
        assertEquals("00", x.BulanAngkaEng("xyz"));
    }

    @Test
    void teks() {
        // capitalize leaves a trailing space after the last word.
        assertEquals("Budi Santoso ", x.capitalize("budi santoso"));
        assertEquals("Budi", x.capitalizeFirst("budi"));
        assertEquals("a", x.capitalizeFirst("a"));
        // TitleCase lowers the rest of each word and also starts a new word after a hyphen.
        assertEquals("Halo Dunia-Baru", x.TitleCase("hALO dunia-baru"));
        // Positions come back as strings; an empty input gives null.
        assertEquals(List.of("1", "3"), x.getCharPosition("a-b-c", '-'));
        assertNull(x.getCharPosition("", '-'));
    }
}
