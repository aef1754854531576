/*
 * Posts entries through Journal and checks the lists and totals that Journal, Kas, LabaRugi and
 * Neraca give back. Each post records its id, and an after-each hook deletes those ids, so every
 * test starts from the same data. The expected rows show that one post writes two rows, the given
 * account and its pair, each keyed by journal id plus account code.
 */
package obtatia.acc;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import obtatia.db.connDb;

// Runs against the database obtatia_test and its staff member Penguji, both made by test.sh.
class AccTest {
    static final String DB = "obtatia_test";
    Journal journal = new Journal();
    /**
     * The id is recorded before the assertion in post, so a failing post is still removed
     * afterwards.
     */
    List<String> idjournals = new ArrayList<>();

    void post(String idj, String akun, String tgl, String jml, String ktgr) throws Exception {
        idjournals.add(idj);
        assertEquals(1, journal.aksiJournal(DB, "tambah", idj, akun, tgl, "uji", jml, ktgr, "Penguji"));
    }

    @AfterEach
    void hapus() throws Exception {
        for (String idj : idjournals) {
            // Runs after every test, including tests that already deleted their own entries.
            journal.aksi(DB, "hapus-id", null, null, idj, null, null, null, null, null, null);
        }
    }

    // Modal in March, then a sale, an admin cost and a cost of goods in April 2025.
    void bukuMaretApril() throws Exception {
        post("TR1", "55", "2025-03-10", "10.000.000", "debet");
        post("TR2", "65", "2025-04-05", "2.000.000", "debet");
        post("TR3", "89", "2025-04-06", "300.000", "kredit");
        post("TR4", "70", "2025-04-07", "500.000", "debet");
    }

    @Test
    void postListDanHapus() throws Exception {
        post("TJ1", "89", "2025-03-15", "1.500.000", "kredit");
        // The pair of 89 kredit is 89 debet plus 10 kredit, and filtering by the account name
        // still yields both rows.
        String[][] baris = journal.list(DB, "BEBAN_ADMIN-BEBAN_ADMIN_LAINNYA", null, null, "2025", "03", null);
        assertEquals(2, baris.length);
        assertArrayEquals(new String[]{"TJ189", "BEBAN ADMIN-BEBAN ADMIN LAINNYA", "TJ1", "89", "BEBAN ADMIN-BEBAN ADMIN LAINNYA",
            "15/03/2025", "03/15/2025", "uji", "1.500.000", "debet", "Penguji"}, baris[0]);
        assertEquals("10", baris[1][3]);
        assertEquals("kredit", baris[1][9]);
        assertEquals(2, journal.list(DB, null, "TJ1", null, null, null, null).length);
        // Filtering by account code 89 returns only that side of the pair.
        assertEquals(1, journal.list(DB, null, null, "89", "2025", "03", null).length);
        assertEquals(2, journal.list(DB, null, null, null, "2025", "03", null).length);
        assertEquals(0, journal.list(DB, null, null, null, "2025", "04", null).length);

        // hapus-id removes both rows of a journal id, so the count is 2.
        assertEquals(2, journal.aksi(DB, "hapus-id", null, null, "TJ1", null, null, null, null, null, null));
        assertEquals(0, journal.list(DB, null, "TJ1", null, null, null, null).length);

        post("TJ2", "65", "2025-03-15", "1.000", "debet");
        // hapus takes one row key, id plus account code, so only the account 10 side goes and the
        // 65 row remains.
        assertEquals(1, journal.aksi(DB, "hapus", "TJ210", null, null, null, null, null, null, null, null));
        String[][] sisa = journal.list(DB, null, "TJ2", null, null, null, null);
        assertEquals(1, sisa.length);
        assertEquals("65", sisa[0][3]);
    }

    @Test
    void tandaKutip() throws Exception {
        // post is not used here because it always writes the description uji, so the id is
        // recorded by hand.
        idjournals.add("TQ'1");
        assertEquals(1, journal.aksiJournal(DB, "tambah", "TQ'1", "65", "2025-03-15", "Toko D'Jaya", "1.000", "debet", "Penguji"));
        String[][] baris = journal.list(DB, null, "TQ'1", null, null, null, null);
        assertEquals(2, baris.length);
        assertEquals("Toko D'Jaya", baris[0][7]);
        assertEquals(2, journal.aksi(DB, "hapus-id", null, null, "TQ'1", null, null, null, null, null, null));
    }

    @Test
    void saringTanggal() throws Exception {
        post("TW1", "65", "2025-03-05", "1.000", "debet");
        // The day is parsed to a number, so 5 and 05 match alike, and empty year and month filter
        // nothing.
        assertEquals(2, journal.list(DB, null, "TW1", null, "2025", "03", "5").length);
        assertEquals(2, journal.list(DB, null, "TW1", null, "", "", "05").length);
        assertEquals(0, journal.list(DB, null, "TW1", null, "2025", "03", "6").length);
        assertEquals(0, journal.list(DB, null, "TW1", null, "2024", null, null).length);
        assertEquals(0, journal.list(DB, null, "TW1", null, null, "4", null).length);
        assertThrows(NumberFormatException.class, () -> new connDb().SqlWhereDate("tgl", "1 OR TRUE", null, null));
    }

    @Test
    void journalRekap() throws Exception {
        bukuMaretApril();
        // Each post writes both sides, so April's 2.000.000 + 300.000 + 500.000 gives 2.800.000 in
        // debet and in kredit.
        assertArrayEquals(new String[]{"2.800.000", "2.800.000"}, journal.rekap(DB, null, "2025", "04", null));
        assertArrayEquals(new String[]{"2.000.000", "2.000.000"}, journal.rekap(DB, "PENDAPATAN-PENDAPATAN", "2025", "04", null));
    }

    @Test
    void kasListDanRekap() throws Exception {
        bukuMaretApril();
        String[][] kas = new Kas().list(DB, null, "2025", "04", null);
        assertEquals(2, kas.length);
        // Only the sale and the admin cost appear; the cost of goods pairs 70 with 20, not 10.
        assertArrayEquals(new String[]{"TR210", "PENDAPATAN-PENDAPATAN", "TR2", "05/04/2025", "uji", "2.000.000", "debet", "Penguji"}, kas[0]);
        assertEquals("kredit", kas[1][6]);
        assertEquals("TR265", new Kas().list(DB, "65", "2025", "04", null)[0][0]);
        // saldo awal, saldo akhir, masuk, keluar, saldo
        assertArrayEquals(new String[]{"10.000.000", "11.700.000", "2.000.000", "300.000", "1.700.000"}, new Kas().rekap(DB, null, "2025", "04", null));
    }

    @Test
    void labaRugiRekap() throws Exception {
        bukuMaretApril();
        // Gross profit is 2.000.000 - 500.000 = 1.500.000; net profit subtracts the 300.000 admin
        // cost, giving 1.200.000.
        assertArrayEquals(new String[]{"2.000.000", "500.000", "0", "300.000", "0", "1.500.000", "1.200.000"}, new LabaRugi().rekap(DB, "2025", "04", null));
    }

    @Test
    void neracaRekap() throws Exception {
        bukuMaretApril();
        // kas, persediaan, modal, laba, hutang, aktiva, pasiva
        String[] april = {"11.700.000", "-500.000", "10.000.000", "1.200.000", "0", "11.200.000", "11.200.000"};
        assertArrayEquals(april, new Neraca().rekap(DB, "2025", "04", "30"));
        assertArrayEquals(new String[]{"10.000.000", "0", "10.000.000", "0", "0", "10.000.000", "10.000.000"}, new Neraca().rekap(DB, "2025", "03", "31"));
        // With no date given, every entry counts, which here matches the end of April.
        assertArrayEquals(april, new Neraca().rekap(DB, null, null, null));
    }

    // A loan of 1.000.000 with 400.000 paid back, then salary and a donation.
    @Test
    void hutangDanBebanAdmin() throws Exception {
        post("TH1", "45", "2025-05-02", "1.000.000", "debet");
        post("TH2", "45", "2025-05-03", "400.000", "kredit");
        post("TH3", "85", "2025-05-04", "150.000", "kredit");
        post("TH4", "88", "2025-05-05", "50.000", "kredit");
        // The loan entries stay out of profit; the 150.000 + 50.000 admin costs give a loss of
        // 200.000.
        assertArrayEquals(new String[]{"0", "0", "0", "200.000", "0", "0", "-200.000"}, new LabaRugi().rekap(DB, "2025", "05", null));
        // kas, persediaan, modal, laba, hutang, aktiva, pasiva
        assertArrayEquals(new String[]{"400.000", "0", "0", "-200.000", "600.000", "400.000", "400.000"}, new Neraca().rekap(DB, "2025", "05", "31"));
    }

    @Test
    void desemberDitutupAkhirTahun() throws Exception {
        post("TD1", "65", "2025-11-30", "400.000", "debet");
        post("TD2", "65", "2025-12-31", "1.000.000", "debet");
        // November's 400.000 opens December; the 1.000.000 received closes it at 1.400.000.
        assertArrayEquals(new String[]{"400.000", "1.400.000", "1.000.000", "0", "1.000.000"}, new Kas().rekap(DB, null, "2025", "12", null));
        assertEquals("1.400.000", new Neraca().rekap(DB, "2025", "12", "31")[0]);
        // The December 31 entry carries into the next year's opening balance.
        assertEquals("1.400.000", new Kas().rekap(DB, null, "2026", "01", null)[0]);
    }

    @Test
    void akunDanPasangan() {
        Akun akun = new Akun();
        // Twenty-nine accounts are listed, and an unknown code gives an empty name.
        assertEquals(29, akun.list().length);
        assertEquals("PENDAPATAN-PENDAPATAN", akun.getName("65"));
        assertEquals("", new Akun().getName("99"));
        // Each pair gives the posted account and its partner, with sides swapped when kredit is
        // passed.
        assertArrayEquals(new String[][]{{"70", "debet"}, {"20", "kredit"}}, journal.listAkunJournal("70", "debet"));
        assertArrayEquals(new String[][]{{"20", "debet"}, {"70", "kredit"}}, journal.listAkunJournal("70", "kredit"));
        assertArrayEquals(new String[][]{{"10", "debet"}, {"65", "kredit"}}, journal.listAkunJournal("65", "debet"));
        assertArrayEquals(new String[][]{{"65", "debet"}, {"10", "kredit"}}, journal.listAkunJournal("65", "kredit"));
    }
}
