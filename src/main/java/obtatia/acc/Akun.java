/*
 * Holds a fixed chart of accounts as {two-digit code, name} pairs and resolves a code to its name;
 * the journal and report classes in this package post to and total these codes.
 */
package obtatia.acc;

public class Akun {
    //Akun
    String hsl="";
    /**
     * Codes are strings compared with equals, so "8" does not match "08".
     */
    String[][] akun = {
        {"08","KASIR-BANK"}, {"09","KASIR-KAS"}, {"10","ASSET-KAS"}, {"11","ASSET-BANK"}, {"15","ASSET-PIUTANG"}, {"20","ASSET-PERSEDIAAN"},
        {"25","ASSET-UANG MUKA"},{"30","ASSET-HARTA"},{"35","HUTANG-HUTANG USAHA JANGKA PENDEK"}, {"40","HUTANG-HUTANG BIAYA-LISTRIK TELP DLL"},{"45","HUTANG-HUTANG BANK JANGKA PANJANG"},{"50","HUTANG-PEMBAYARAN DI MUKA-TAGIHAN"},
        {"55","EKUITAS-MODAL DISETOR"},{"60","EKUITAS-LABA"},{"62","EKUITAS-PRIVE"},{"65","PENDAPATAN-PENDAPATAN"},{"66","PENDAPATAN-POTONGAN HARGA"},{"67","PENDAPATAN-RETUR PENJUALAN"},{"70","BEBAN POKOK PENJUALAN-BEBAN MATERIAL"}, {"75","BEBAN POKOK PENJUALAN-BEBAN OVERHEAD"},
        {"80","BEBAN POKOK PENJUALAN-BEBAN TENAGA KERJA LANGSUNG"},{"85","BEBAN ADMIN-BEBAN GAJI UPAH THR BONUS"},{"88","BEBAN ADMIN-SUMBANGAN"},{"89","BEBAN ADMIN-BEBAN ADMIN LAINNYA"},
        {"90","PENDAPATAN NON OPS-PENDAPATAN LAIN-BUNGA BANK DLL"},{"91","PENDAPATAN NON OPS-LABA PENJUALAN AKTIVA"},{"93","BEBAN NON OPS-BIAYA TRANSFER"},{"94","BEBAN NON OPS-BIAYA ADM BANK"},
        {"95","BEBAN NON OPS-BIAYA PAJAK BANK"}
    };
    
    public static void main(String[] args) {
        System.out.println("ObtaTia");
    }
    /**
     * Returns the array field itself, so a caller that changes an entry changes what later getName
     * calls on this instance see.
     */
    public String[][] list(){
        return akun;
    }
    /**
     * Scans rows in order and stops at the first matching code; a null id or an unknown code
     * yields an empty string, which is also left in the shared hsl field.
     */
    public String getName(String id){
        hsl = "";
        if(id != null){
            for(int i=0; i < akun.length; i++){
                if(akun[i][0].equals(id)){
                    hsl = akun[i][1];
                    break;
                }
            }
        }     
        return hsl;
    }    
}
