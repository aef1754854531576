/*
 * Helpers for turning raw values into Indonesian display text: number and currency formatting,
 * swapping day/month/year order in date strings, month and weekday name lookups, and spelling
 * whole numbers as Indonesian words. The class holds no fields, so every method depends only on
 * its arguments, apart from DateNow, which reads the system clock. terbilang is the core speller,
 * and terbilangTgl and TerbilangRupiah build their phrases from its output. Its result always ends
 * in a space, which terbilangTgl and tblg strip by dropping the last character.
 */
package obtatia.help;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class XSHelp {

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        // Only prints the program name; it does not call any helper.
        System.out.println("ObtaTia");
    }
    
    /**
     * True only for a number such as "12", "-3" or "1.5"; null and other text give false.
     */
    public boolean isNumeric(String strNum){
        if (strNum == null) {
            return false;
        }else return strNum.matches("-?\\d+(\\.\\d+)?");
    }
    /**
     * Returns zero-based indexes as strings, e.g. "banana" with 'a' gives ["1","3","5"]; no match
     * gives an empty list, but an empty input string gives null rather than an empty list.
     */
    public ArrayList<String> getCharPosition(String str, char mychar) {
        ArrayList<String> positions = new ArrayList<String>();
        if (str.length()==0) {
            return null;
        }else {
            for (int i = 0; i < str.length(); i++) {
                if (str.charAt(i) == mychar) 
                positions.add(String.valueOf(i));
            }
            return positions;
        }
        
    }
    
    public String formatRp(double harga){
        String hsl = "";
        // The pattern (where the symbol sits, how many decimals show) comes from the default
        // locale's currency format; only the symbols are replaced below.
        DecimalFormat kursIndonesia = (DecimalFormat) DecimalFormat.getCurrencyInstance(); 
        // With a pattern that puts the symbol first and shows two decimals, 1500000.5 becomes "Rp.
        // 1.500.000,50".
        DecimalFormatSymbols formatRp = new DecimalFormatSymbols();         
        formatRp.setCurrencySymbol("Rp. ");        
        formatRp.setMonetaryDecimalSeparator(',');
        formatRp.setGroupingSeparator('.');
        formatRp.setMonetaryGroupingSeparator('.');
        kursIndonesia.setDecimalFormatSymbols(formatRp);
        hsl = kursIndonesia.format(harga);
        return hsl;
    }
    public String angkaReplaceKomaToTitik(String angka) {
        // Null or empty input is returned as is; otherwise "1,5 " becomes "1.5" so the value uses
        // a dot as its decimal mark.
        if (angka == null || angka.equals(null) || angka.length() == 0) {
            
        } else {
            angka = angka.replace(",", ".").trim();
        }
        return angka;
    }
    public String angkaReplaceKomaTitik(String angka) {
        // Null or empty input becomes "0"; otherwise every comma and dot is removed, so "1.250,00"
        // becomes "125000" with the decimal digits kept as plain digits.
        if (angka == null || angka.equals(null) || angka.length() == 0) {
            angka = "0";
        } else {
            angka = angka.replace(",", "").replace(".", "").trim();
        }
        return angka;
    }
    public String duaAngka(String angka) { //Add 0 depan jika kurang dari 2 digit
        // Pads a one-character value to two, e.g. "5" gives "05" and "" gives "0"; longer strings
        // are unchanged.
        if (angka.length() < 2) {
            angka = "0"+angka;
        }
        return angka;
    }    
    public int[] DateNow(){  //Tgl Skrg
        int[] lic=null;        
        GregorianCalendar cal = new GregorianCalendar();
        int thn = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0 for January, so 1 is added to give 1 to 12; the result
        // array is {year, month, day} in the default time zone.
        int bln = cal.get(Calendar.MONTH) + 1;
        int tgl = cal.get(Calendar.DAY_OF_MONTH);
        lic = new int[]{thn,bln,tgl};
        return lic;
    }
     public String ConvertDateMDYtoDMY(String tgl) { //02/04/2022 > 04/02/2022
        // "-" is both the empty marker accepted on input and the value returned for null, "-",
        // "null" or "".
        String hsl = "-";
        if (tgl == null || tgl.equals("-") || tgl.equals("null") || tgl.equals("")) {
        } else {
            // The input needs at least three "/"-separated parts, or the index below throws
            // ArrayIndexOutOfBoundsException.
            String[] dateParts = tgl.split("/");
            String tg = dateParts[1];
            String bl = dateParts[0];
            String th = dateParts[2];
            hsl = tg + "/" + bl + "/" + th;
        }
        return hsl;
    }
    public String ConvertDateDMYtoMDY(String tgl) { //04/02/2022 > 02/04/2022
        String hsl = "-";
        if (tgl == null || tgl.equals("-") || tgl.equals("null") || tgl.equals("")) {
        } else {
            String[] dateParts = tgl.split("/");
            String tg = dateParts[0];
            String bl = dateParts[1];
            String th = dateParts[2];
            hsl = bl + "/" + tg + "/" + th;
        }
        return hsl;
    }
    public String ConvertDateDMYtoYMD(String tgl, String bts) { //04/02/2022 > 2022-02-04 result default
        String hsl = "-";
        if (tgl == null || tgl.equals("-") || tgl.equals("null") || tgl.equals("")) {
        } else {
            String[] dateParts = tgl.split("/");
            String tg = dateParts[0];
            String bl = dateParts[1];
            String th = dateParts[2];
            // bts joins the parts, so ("04/02/2022", "-") gives "2022-02-04".
            hsl = th + bts + bl + bts + tg;
        }
        return hsl;
    }
    public String ConvertDateYMDtoDMY(String tgl, String bts) { //2022-04-02 > 02/04/2022 result default
        String hsl = "-";
        if (tgl == null || tgl.equals("-") || tgl.equals("null") || tgl.equals("")) {
        } else {
            // The input must be dash-separated year-month-day; the output separator is bts, e.g.
            // ("2022-04-02", "/") gives "02/04/2022".
            String[] dateParts = tgl.split("-");
            String th = dateParts[0];
            String bl = dateParts[1];
            String tg = dateParts[2];
            hsl = tg + bts + bl+ bts + th;
        }
        return hsl;
    }
    public String ConvertDateYMDtoMDY(String tgl, String bts) { //2022-04-02 > 04/02/2022 result default
        String hsl = "-";
        if (tgl == null || tgl.equals("-") || tgl.equals("null") || tgl.equals("")) {
        } else {
            String[] dateParts = tgl.split("-");
            String th = dateParts[0];
            String bl = dateParts[1];
            String tg = dateParts[2];
            // ("2022-04-02", "/") gives "04/02/2022": month, then day, then year.
            hsl = bl + bts + tg +bts + th;
        }
        return hsl;
    }
    public String[] ConvertYMDtoDMY(String tgl, String bts) { //2022/04/02 > [02,04,2022] result default
        // Unlike the string converters, empty cases return null, and an input equal to the
        // separator itself is also treated as empty.
        String[] lic = null;
        if (tgl == null || tgl.equals(bts) || tgl.equals("null") || tgl.equals("")) {
        } else {
            // split treats bts as a regular expression, and the three parts come back as {day,
            // month, year}.
            String[] dateParts = tgl.split(bts);
            String th = dateParts[0];
            String bl = dateParts[1];
            String tg = dateParts[2];
            lic = new String[]{tg, bl, th};
        }
        return lic;
    }
    public String terbilangTgl(String tg,String bl,String th) {
        // Day and year are spelled with terbilang and the month is named by AngkaBulan;
        // ("17","8","1945") gives "tujuh belas Agustus tahun seribu sembilan ratus empat puluh
        // lima". The substring drops the trailing space that terbilang leaves on the year.
        String hsl = terbilang(tg)+AngkaBulan(bl)+" tahun "+terbilang(th).substring(0,terbilang(th).length()-1);
        return hsl;
    }
    public String BulanAngka(String nama) {
        String angka = "0";
        // Lowercasing makes the match case-insensitive; both spellings of February and November
        // are accepted, and an unknown name gives "0".
        nama = nama.toLowerCase();
        switch (nama) {
            case "januari":
                angka = "01";
                break;
            case "pebruari":
                angka = "02";
                break;
            case "februari":
                angka = "02";
                break;
            case "maret":
                angka = "03";
                break;
            case "april":
                angka = "04";
                break;
            case "mei":
                angka = "05";
                break;
            case "juni":
                angka = "06";
                break;
            case "juli":
                angka = "07";
                break;
            case "agustus":
                angka = "08";
                break;
            case "september":
                angka = "09";
                break;
            case "oktober":
                angka = "10";
                break;
            case "nopember":
                angka = "11";
                break;
            case "november":
                angka = "11";
                break;
            case "desember":
                angka = "12";
                break;
            default:
                break;
        }
        return angka;
    }
    public String AngkaBulan(String abl) {
        String ib;
        // Months 1 to 9 match with or without a leading zero, "10" and "11" match directly, and
        // any other value, "12" included, falls to the default and gives "Desember".
        switch (abl) {
            case "1":
                ib = "Januari";
                break;
            case "2":
                ib = "Pebruari";
                break;
            case "3":
                ib = "Maret";
                break;
            case "4":
                ib = "April";
                break;
            case "5":
                ib = "Mei";
                break;
            case "6":
                ib = "Juni";
                break;
            case "7":
                ib = "Juli";
                break;
            case "8":
                ib = "Agustus";
                break;
            case "9":
                ib = "September";
                break;
            case "01":
                ib = "Januari";
                break;
            case "02":
                ib = "Pebruari";
                break;
            case "03":
                ib = "Maret";
                break;
            case "04":
                ib = "April";
                break;
            case "05":
                ib = "Mei";
                break;
            case "06":
                ib = "Juni";
                break;
            case "07":
                ib = "Juli";
                break;
            case "08":
                ib = "Agustus";
                break;
            case "09":
                ib = "September";
                break;
            case "10":
                ib = "Oktober";
                break;
            case "11":
                ib = "Nopember";
                break;
            default:
                ib = "Desember";
                break;
        }        
        return ib;
    }
    public String BulanEngInd(String able) {
        String ibe;
        // Matching is case-sensitive on full English names; anything unmatched, "December"
        // included, gives "Desember".
        if (able.equals("January")) {
            ibe = "Januari";
        } else if (able.equals("February")) {
            ibe = "Pebruari";
        } else if (able.equals("March")) {
            ibe = "Maret";
        } else if (able.equals("April")) {
            ibe = "April";
        } else if (able.equals("May")) {
            ibe = "Mei";
        } else if (able.equals("June")) {
            ibe = "Juni";
        } else if (able.equals("July")) {
            ibe = "Juli";
        } else if (able.equals("August")) {
            ibe = "Agustus";
        } else if (able.equals("September")) {
            ibe = "September";
        } else if (able.equals("October")) {
            ibe = "Oktober";
        } else if (able.equals("November")) {
            ibe = "Nopember";
        } else {
            ibe = "Desember";
        }
        return ibe;
    }
    public String AngkaHari(String ahr) {
        String ih;
        // "1" to "6" map to Senin through Sabtu; every other value gives "Minggu".
        if (ahr.equals("1")) {
            ih = "Senin";
        } else if (ahr.equals("2")) {
            ih = "Selasa";
        } else if (ahr.equals("3")) {
            ih = "Rabu";
        } else if (ahr.equals("4")) {
            ih = "Kamis";
        } else if (ahr.equals("5")) {
            ih = "Jum'at";
        } else if (ahr.equals("6")) {
            ih = "Sabtu";
        } else {
            ih = "Minggu";
        }
        return ih;
    }
    public String BulanAngkaEng(String abl) {
        String ib="00";
        // Takes a three-letter English abbreviation in any case and returns a two-digit month;
        // unknown text gives "00".
        abl = abl.toLowerCase();
        switch (abl) {
            case "jan":
                ib = "01";
                break;
            case "feb":
                ib = "02";
                break;
            case "mar":
                ib = "03";
                break;
            case "apr":
                ib = "04";
                break;
            case "may":
                ib = "05";
                break;
            case "jun":
                ib = "06";
                break;
            case "jul":
                ib = "07";
                break;
            case "aug":
                ib = "08";
                break;
            case "sep":
                ib = "09";
                break;
            case "oct":
                ib = "10";
                break;
            case "nov":
                ib = "11";
                break;
            case "dec":
                ib = "12";
                break;
            default:
                ib = "00";
                break;
        }
        return ib;
    }
    
    public String terbilang(String strAngka){
        // X is the 1-based position of the digit being read, and Y sums the digits seen since the
        // last scale word (ribu, juta, milyar, trilyun), so that an all-zero group adds no scale
        // word.
        int X = 0,Y = 0;
        String MkaStr,Bil1, Bil2, Urai = "";
        Bil1 = "";
        String strJmlHuruf = strAngka;
        // Only the exact string "0" returns here; longer all-zero strings are caught after the
        // loop.
        if (strJmlHuruf.equals("0")){
            Urai = "nol ";
            return Urai;
        }else {
            while (X < strJmlHuruf.length()){
                X++;
                //--- Menentukan Satuan Hurufnya
                MkaStr = strJmlHuruf.substring(X-1, X);
                // Each character must be a digit, since parseInt throws NumberFormatException on
                // anything else.
                int strTot = Integer.parseInt(MkaStr);
                Y = Y + strTot;
                // z is the place value counted from the right, 1 being units; 2, 5, 8, 11 and 14
                // are tens places, and 3, 6, 9, 12 and 15 are hundreds.
                int z = strJmlHuruf.length() - X + 1;
                switch (strTot) {
                    case 1:
                        // A 1 in a group's units place is spoken as "satu", e.g. "21000" gives
                        // "dua puluh satu ribu ".
                        if (z == 1 || z == 7 || z == 10 || z == 13)
                        {
                            Bil1 = "satu ";
                        }
                        else if (z == 4)
                        {
                            // Only a leading 1 in the thousands place becomes "se", so "1250"
                            // gives "seribu dua ratus lima puluh ".
                            if (X == 1)
                            {
                                Bil1 = "se";
                            }
                            else
                            {
                                Bil1 = "satu ";
                            }
                        }
                        else if (z == 2 || z == 5 || z == 8 || z == 11 || z == 14)
                        {
                            //-- Menentukan Satuan Hurufnya Untuk Ulasan Bilangan Belasan
                            X++;
                            // A 1 in a tens place takes the next digit with it to form sepuluh,
                            // sebelas or a belas word, e.g. "15" gives "lima belas ". X is
                            // advanced so the loop skips that digit, and z is recomputed so the
                            // scale check below uses its place; "11000" gives "sebelas ribu ".
                            MkaStr = strJmlHuruf.substring(X-1, X);
                            strTot = Integer.parseInt(MkaStr);
                            z = strJmlHuruf.length() - X + 1;
                            Bil2 = "";
                            switch (strTot) {
                                case 0:
                                    Bil1 = "sepuluh ";
                                    break;
                                case 1:
                                    Bil1 = "sebelas ";
                                    break;
                                case 2:
                                    Bil1 = "dua belas ";
                                    break;
                                case 3:
                                    Bil1 = "tiga belas ";
                                    break;
                                case 4:
                                    Bil1 = "empat belas ";
                                    break;
                                case 5:
                                    Bil1 = "lima belas ";
                                    break;
                                case 6:
                                    Bil1 = "enam belas ";
                                    break;
                                case 7:
                                    Bil1 = "tujuh belas ";
                                    break;
                                case 8:
                                    Bil1 = "delapan belas ";
                                    break;
                                case 9:
                                    Bil1 = "sembilan belas ";
                                default:
                                    break;
                            }
                        }
                        else
                        {
                            // A 1 in a hundreds place becomes "se", which joins the "ratus " added
                            // below to make "seratus ".
                            Bil1 = "se";
                        }
                        break;
                    case 2:
                        Bil1 = "dua ";
                        break;
                    case 3:
                        Bil1 = "tiga ";
                        break;
                    case 4:
                        Bil1 = "empat ";
                        break;
                    case 5:
                        Bil1 = "lima ";
                        break;
                    case 6:
                        Bil1 = "enam ";
                        break;
                    case 7:
                        Bil1 = "tujuh ";
                        break;
                    case 8:
                        Bil1 = "delapan ";
                        break;
                    case 9:
                        Bil1 = "sembilan ";
                        break;
                    default:
                        Bil1 = "";
                        break;
                }

                //-- Menentukan Satuan Kata Bilangan Untuk Puluhan dan Ratusan
                if (strTot > 0)
                {
                    // A nonzero digit adds its place word; zeros add nothing, so "105" gives
                    // "seratus lima ".
                    if (z == 2 || z == 5 || z == 8 || z == 11 || z == 14) 
                    {
                        Bil2 = "puluh ";
                    } else if (z == 3 || z == 6 || z == 9 || z == 12 || z == 15) 
                    {
                        Bil2 = "ratus ";
                    } else {
                        Bil2 = "";
                    }
                }
                else
                {
                    Bil2 = "";
                }

                //-- Menentukan Satuan Kata Bilangan Untuk Ribuan, Jutaan, Milyaran dan Trilyunan
                if (Y > 0)
                {
                    // A scale word is added only at a group's units place and only if the group
                    // had a nonzero digit; Y is then reset, so "1000000" gives "satu juta " with
                    // no "ribu".
                    switch (z) {
                        case 4:
                            Bil2 = Bil2 + "ribu ";
                            Y = 0;
                            break;
                        case 7:
                            Bil2 = Bil2 + "juta ";
                            Y = 0;
                            break;
                        case 10:
                            Bil2 = Bil2 + "milyar ";
                            Y = 0;
                            break;
                        case 13:
                            Bil2 = Bil2 + "trilyun ";
                            Y = 0;
                        default:
                            break;
                    }
                }                
                // Each step's words end in a space, so the result carries one trailing space.
                Urai = Urai + Bil1 + Bil2;
            }
            // An all-zero string such as "000" produces no words and is turned into "nol ", as a
            // lone "0" is above.
            if (Urai.equals("")) {
                Urai = "nol ";
            }
            return Urai;
        }
    }
    public String formatAngka(String strAngka){
        String amount = strAngka;
        String strTemp = "";
        // Inserts a dot every three digits from the right, e.g. "1234567" gives "1.234.567"; the
        // input is expected to be digits only.
        int count = amount.length(); 
        if (amount.length() % 3 != 0) {
            while (count > 3){
                count = count - 3;
                strTemp = "." + amount.substring(count, count+3) + strTemp;
            }            
            strTemp = amount.substring(0, amount.length() % 3) + strTemp ;            
        } else {
            // When the length is a multiple of three the first group is a full three digits:
            // "123456" gives "123.456".
            int divCount = amount.length() / 3 - 1;
            int i = divCount;
            while (i != 0){
                i--;
                count = count -3;
                strTemp = "." + amount.substring(count, count+3) + strTemp;
            }
            strTemp = amount.substring(0,3) + strTemp;
        }
        return strTemp;
    }    
    public String tblg(String tblg1){
        //UBAH STRING TERBILANG
            String tblg2 = tblg1.substring(0, tblg1.length() - 1);
            return tblg2;            
    }
    public String capitalizeFirst(String str){
        // Null and one-character strings are returned unchanged, so "a" stays lowercase.
        if(str == null || str.length()<=1)
               return str;
            else
               return str.substring(0, 1).toUpperCase()+str.substring(1);
    }
    public String capitalize(String str){
        // Words are split on single whitespace characters and each one is rejoined with a space
        // after it, so "budi santoso" gives "Budi Santoso " with a trailing space.
        String[] words = str.split("\\s");
        String capitalizeStr = "";
        for(String word : words){
            String first = word.substring(0, 1);
            String afterfirst = word.substring(1);
            capitalizeStr += first.toUpperCase() + afterfirst +  " ";
        }
        return capitalizeStr;
    }
    public String TitleCase(String input) {
        StringBuilder titleCase = new StringBuilder(input.length());
        boolean nextTitleCase = true;

        // The whole input is lowercased first, then the first letter or digit after any other
        // character is title-cased, so "HELLO-world 2nd" gives "Hello-World 2nd".
        for (char c : input.toLowerCase().toCharArray()) {
            if (!Character.isLetterOrDigit(c)) {
                nextTitleCase = true;
            } else if (nextTitleCase) {
                c = Character.toTitleCase(c);
                nextTitleCase = false;
            }
            titleCase.append(c);
        }
        return titleCase.toString();
    }    
    public String TerbilangRupiah(String input){
        String kata3 = "";
        // Only a dot counts as the decimal mark, and the text is split at the first one. Both
        // parts are spelled as whole numbers, so "1500.50" gives "seribu lima ratus rupiah koma
        // lima puluh sen".
        if (input.contains(".")) {
            int tpos = input.indexOf(".");
            String kata1 = input.substring(0,tpos);
            String kata2 = input.substring(tpos + 1,input.length());
            kata3 = terbilang(kata1) + "rupiah koma "+terbilang(kata2) + "sen";
        }else {
            kata3 = terbilang(input) + "rupiah";
        }
        return kata3;
    }
}
