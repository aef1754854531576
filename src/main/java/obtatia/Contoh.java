/*
 * Posts two journal entries for today, then prints this month's journal rows, journal totals, cash
 * summary, profit and loss, and balance sheet. The postings come first, so every report already
 * includes them.
 */
package obtatia;

import java.util.Arrays;

import obtatia.acc.Journal;
import obtatia.acc.Kas;
import obtatia.acc.LabaRugi;
import obtatia.acc.Neraca;
import obtatia.help.XSHelp;

//Contoh: posting dua jurnal hari ini lalu cetak laporan bulan ini. Argumen: dbname namapetugas
public class Contoh {
    
    public static void main(String[] args) throws Exception {
        String dbname = args[0];
        String ptgs = args[1];
        Journal journal = new Journal();
        // DateNow gives {year, month, day}, as XSHelpTest checks against LocalDate, so th, bl and
        // tg are unpadded strings.
        int[] now = new XSHelp().DateNow();
        String th = Integer.toString(now[0]);
        String bl = Integer.toString(now[1]);
        String tg = Integer.toString(now[2]);
        // The millisecond stamp keeps ids distinct between runs; A and B separate this run's two
        // entries.
        String idt = "C"+System.currentTimeMillis();
        
        journal.aksiJournal(dbname, "tambah", idt+"A", "55", null, "Setoran modal", "5.000.000", "debet", ptgs);
        journal.aksiJournal(dbname, "tambah", idt+"B", "65", null, "Penjualan tunai", "1.250.000", "debet", ptgs);
        
        System.out.println("Journal:");
        for (String[] baris : journal.list(dbname, null, null, null, th, bl, null)) {
            System.out.println(Arrays.toString(baris));
        }
        System.out.println("Rekap journal (debet, kredit): "+Arrays.toString(journal.rekap(dbname, null, th, bl, null)));
        System.out.println("Kas (saldo awal, saldo akhir, masuk, keluar, saldo): "+Arrays.toString(new Kas().rekap(dbname, null, th, bl, null)));
        System.out.println("Laba rugi (pendapatan, hpp, biaya, admin, pajak, laba kotor, laba bersih): "+Arrays.toString(new LabaRugi().rekap(dbname, th, bl, null)));
        // Only the balance sheet also gets tg, so it is taken as of today.
        System.out.println("Neraca (kas, persediaan, modal, laba, hutang, aktiva, pasiva): "+Arrays.toString(new Neraca().rekap(dbname, th, bl, tg)));
    }
}
