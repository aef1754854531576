/*
 * Records double-entry journal lines and reads them back, using Akun's codes and the query helpers
 * inherited from connDb. aksiJournal expands one entry into a pair of opposite-side lines via
 * listAkunJournal and writes each through aksi; list filters stored lines, and rekap totals debits
 * and credits. The fields hsl, qry and x are overwritten by every call, so one instance should not
 * serve concurrent callers.
 */
package obtatia.acc;

import java.sql.ResultSet;
import java.sql.SQLException;

import obtatia.db.connDb;
import obtatia.help.XSHelp;

public class Journal extends connDb {
    XSHelp xhelp = new XSHelp();
    Akun akun = new Akun();
    String hsl = "";
    String qry = "";
    int x=0;
    
    public static void main(String[] args) {
        System.out.println("ObtaTia");
    }
    public String[][] listJournal(){
        return akun.list();
    }
    /**
     * Builds the entry's two lines as {code, side}: any account but 70 pairs with cash 10, and 70
     * pairs with 20. Example: akun "85", ktgr "debet" gives {{"10","debet"},{"85","kredit"}}, and
     * ktgr "kredit" gives {{"85","debet"},{"10","kredit"}}. Any ktgr other than "debet" counts as
     * credit, and a null ktgr or akun throws NullPointerException.
     */
    public String[][] listAkunJournal(String akun, String ktgr){
        String[][] lic = null;
        
        if(ktgr.equals("debet")){
            if(akun.equals("70")){
                lic = new String[][]{{akun, ktgr},{"20",ktgrBalikAcc(ktgr)}};
            }else{
                lic = new String[][]{{"10",ktgr},{akun, ktgrBalikAcc(ktgr)}};//Debet Kas
            }
        }else{
            if(akun.equals("70")){
                lic = new String[][]{{"20",ktgrBalikAcc(ktgr)}, {akun, ktgr}};
            }else{
                lic = new String[][]{{akun, ktgrBalikAcc(ktgr)},{"10",ktgr}};//Kredit Kas
            }
        }
        
        return lic;
    }
    
    /**
     * Any value other than "debet", null excepted, maps to "debet".
     */
    public String ktgrBalikAcc(String ktgr){
        if(ktgr.equals("debet")){
            hsl = "kredit";
        }else{
            hsl = "debet";
        }
        
        return hsl;
    }
    public String[][] list(String dbname, String journal, String idjournal, String idakun, String th, String bl, String tg) throws SQLException, ClassNotFoundException{
        //Filter
        String wh="";
        String[] prm = {};
        // Only one filter applies, checked in the order journal, idjournal, idakun; each clause
        // ends in AND so it joins onto the date condition from SqlWhereDate.
        if(journal != null){
            wh = "journal = ? AND";
            prm = new String[]{journal.replace("_", " ")};
        }else if(idjournal != null){
            wh ="idjournal = ? AND";
            prm = new String[]{idjournal};
        }else if(idakun != null){
            wh ="akun = ? AND";
            prm = new String[]{idakun};
        }else{
            wh ="";
        }
         qry = "SELECT idtrans, journal, idjournal, akun, to_char(tgl,'DD/MM/YYYY'), to_char(tgl,'MM/DD/YYYY'), COALESCE(ket,''), to_char(COALESCE(jumlah,'0'),'999,999,999,999,999'), COALESCE(ktgr,'debet'), profil.nama "
                + "FROM acc_journal INNER JOIN profil ON acc_journal.petugas = profil.nik WHERE "+wh+" "+SqlWhereDate("tgl", tg, bl, th)+" ORDER BY tgl, xcreated";
                 
        // The row count comes from a separate SizeRow call with the same query and parameters.
        // Each row is then replaced by an 11-entry array where index 4 is the account name from
        // Akun and indexes 5 and 6 hold the date as DD/MM/YYYY and MM/DD/YYYY.
        String[][] lic = new String[SizeRow(dbname, qry, prm)][10];
        String[] lic1 = null;
        ResultSet rset = null;
        int in=0;
        rset = listData(dbname, qry, prm);
        while (rset.next()){
            lic1 = new String[] {rset.getString(1), //idtrans
                rset.getString(2), //journal
                rset.getString(3), //idjournal
                rset.getString(4),//idakun
                akun.getName(rset.getString(4)),
                rset.getString(5),//tgl
                rset.getString(6),//tgl
                rset.getString(7),//ket,
                xhelp.angkaReplaceKomaToTitik(rset.getString(8)),//jumlah
                rset.getString(9),//ktgr
                rset.getString(10)//namapetugas,
                  
            };
            lic[in] = lic1;
            in++;
        }        
        return lic;
    }
 
    /**
     * Journal id followed by account code keeps the two lines of one entry distinct, e.g. "J1"
     * with "10" and "85" gives "J110" and "J185".
     */
    public String idtrans(String idjournal, String akun){
        return idjournal+akun;
    }
    
    /**
     * Both lines share journal id, date, note and amount, and the journal column gets the name of
     * akn rather than of each line's own account. The per-line results are summed and then reduced
     * by one, so two writes returning 1 each give 1.
     */
    public int aksiJournal(String dbname, String ktgr,String idt, String akn, String tgl, String ket, String jml, String ktgrakn, String ptgs) throws SQLException, ClassNotFoundException{
        int x1=0;
        String[][] aj = listAkunJournal(akn,ktgrakn);
        for(int ij=0;ij<aj.length; ij++){
            x = aksi(dbname, ktgr,idtrans(idt, aj[ij][0]),akun.getName(akn),idt, aj[ij][0], tgl,ket,jml,aj[ij][1],ptgs);
            x1 +=x;
        }
        x1--;
        return x1;
    }
    
    public int aksi(String dbname, String ktgr,String idt, String journal, String idjournal, String akn, String tgl, String ket, String jml, String ktgrakn, String ptgs) throws SQLException, ClassNotFoundException{
        String[] prm;
        // "tambah" inserts; the officer is stored as the nik whose profil.nama equals ptgs, and a
        // NULL date falls back to CURRENT_DATE. "hapus-id" removes every line of the journal id;
        // any other value removes the one line with idtrans idt.
        if(ktgr.equals("tambah")){
            qry = "INSERT INTO acc_journal (idtrans, journal, idjournal, akun, tgl, ket, jumlah, ktgr, petugas, xcreated)  "
                    + "VALUES ("
                    + "?, "
                    + "?, "
                    + "?, "
                    + "?, "
                    + "COALESCE(CAST(? AS date), CURRENT_DATE), "
                    + "?, "
                    + "CAST(? AS numeric), "
                    + "?, "
                    + "(SELECT nik FROM profil WHERE nama=?), "
                    + "CURRENT_TIMESTAMP"
                    + ")";
            prm = new String[]{idt, journal, idjournal, akn, tgl, ket, xhelp.angkaReplaceKomaTitik(jml), ktgrakn, ptgs};
        }else if(ktgr.equals("hapus-id")){
            qry = "DELETE FROM acc_journal WHERE idjournal = ?";
            prm = new String[]{idjournal};
        }
        else{
            qry = "DELETE FROM acc_journal WHERE idtrans = ?";
            prm = new String[]{idt};
        }
        
        x = updateData(dbname, qry, prm);
        
        return x;
    }
    
    public String[] rekap(String dbname, String journal, String th, String bl, String tg) throws SQLException, ClassNotFoundException{
        String[] lic = null;
        String[] prm = {};
        // With a journal name the same value feeds both subqueries, which is why it is bound
        // twice.
        if(journal == null){
            qry = "SELECT to_char(debet,'999,999,999,999,999') AS d, to_char(kredit,'999,999,999,999,999') AS k FROM ("
                   + "SELECT "
                   + "(SELECT COALESCE(SUM(jumlah),'0') FROM acc_journal WHERE ktgr='debet' AND "+SqlWhereDate("tgl", tg, bl, th)+") AS debet, "
                   + "(SELECT COALESCE(SUM(jumlah),'0') FROM acc_journal WHERE ktgr='kredit' AND "+SqlWhereDate("tgl", tg, bl, th)+") AS kredit  "
                   + ") a";
        }else{
            qry = "SELECT to_char(debet,'999,999,999,999,999') AS d, to_char(kredit,'999,999,999,999,999') AS k FROM ("
                   + "SELECT "
                   + "(SELECT COALESCE(SUM(jumlah),'0') FROM acc_journal WHERE ktgr='debet' AND journal=? AND "+SqlWhereDate("tgl", tg, bl, th)+") AS debet, "
                   + "(SELECT COALESCE(SUM(jumlah),'0') FROM acc_journal WHERE ktgr='kredit' AND journal=? AND "+SqlWhereDate("tgl", tg, bl, th)+") AS kredit  "
                   + ") a";
            prm = new String[]{journal, journal};
        }
        
        ResultSet rset = listData(dbname, qry, prm);
        // The outer query selects from a single derived row, so it returns exactly one row and
        // next() is called once.
        rset.next();
        lic = new String[] {xhelp.angkaReplaceKomaToTitik(rset.getString(1)),//debet
            xhelp.angkaReplaceKomaToTitik(rset.getString(2))//kredit
        };
        return lic;
        
    }
}
