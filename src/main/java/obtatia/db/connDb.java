/*
 * Opens a fresh PostgreSQL connection for every call, with host, port, user and password read from
 * db.properties on the classpath. listData, SizeRow and updateData each bind parameters through
 * siapkan, run one statement and close everything before returning. SqlWhereDate builds a date
 * condition for callers to splice into their queries.
 */
package obtatia.db;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

public class connDb {
    
    //Koneksi ke database dbname, host/port/user/password dari db.properties
    Connection koneksi(String dbname) throws SQLException, ClassNotFoundException{
        Properties prop = new Properties();
        try (InputStream in = connDb.class.getResourceAsStream("/db.properties")) {
            prop.load(in);
        } catch (IOException e) {
            throw new SQLException("db.properties tidak terbaca", e);
        }
        // Loading the class registers the PostgreSQL driver with DriverManager before the URL is
        // used.
        Class.forName("org.postgresql.Driver");
        String url = "jdbc:postgresql://"+prop.getProperty("host")+":"+prop.getProperty("port")+"/"+dbname;
        return DriverManager.getConnection(url, prop.getProperty("user"), prop.getProperty("password"));
    }
    
    //Filter tanggal: tg, bl, th yang kosong tidak memfilter
    public String SqlWhereDate(String kolom, String tg, String bl, String th){
        // Starting from TRUE lets each filter be appended with AND; with all three empty, every
        // row matches.
        String hsl = "TRUE";
        if(th != null && !th.isEmpty()){
            // parseInt throws NumberFormatException on a non-numeric value before the SQL is
            // built, and turns 05 into 5.
            hsl += " AND EXTRACT(YEAR FROM "+kolom+") = "+Integer.parseInt(th);
        }
        if(bl != null && !bl.isEmpty()){
            hsl += " AND EXTRACT(MONTH FROM "+kolom+") = "+Integer.parseInt(bl);
        }
        if(tg != null && !tg.isEmpty()){
            hsl += " AND EXTRACT(DAY FROM "+kolom+") = "+Integer.parseInt(tg);
        }
        return hsl;
    }
    
    //Nilai prm mengisi tanda ? pada qry, berurutan
    PreparedStatement siapkan(Connection conn, String qry, String[] prm) throws SQLException{
        PreparedStatement st = conn.prepareStatement(qry);
        // JDBC parameters are 1-based, so prm[0] fills the first ?; every value is bound as a
        // string.
        for(int i=0; i<prm.length; i++){
            st.setString(i+1, prm[i]);
        }
        return st;
    }
    
    public ResultSet listData(String dbname, String qry, String... prm) throws SQLException, ClassNotFoundException{
        CachedRowSet crs = RowSetProvider.newFactory().createCachedRowSet();
        try (Connection conn = koneksi(dbname); PreparedStatement st = siapkan(conn, qry, prm); ResultSet rset = st.executeQuery()) {
            // The cached row set copies the rows, so the returned ResultSet stays readable after
            // the connection closes.
            crs.populate(rset);
        }
        return crs;
    }
    
    public int SizeRow(String dbname, String qry, String... prm) throws SQLException, ClassNotFoundException{
        int x = 0;
        try (Connection conn = koneksi(dbname); PreparedStatement st = siapkan(conn, qry, prm); ResultSet rset = st.executeQuery()) {
            // Counts by walking the rows; an empty result gives 0.
            while (rset.next()){
                x++;
            }
        }
        return x;
    }
    
    public int updateData(String dbname, String qry, String... prm) throws SQLException, ClassNotFoundException{
        try (Connection conn = koneksi(dbname); PreparedStatement st = siapkan(conn, qry, prm)) {
            return st.executeUpdate();
        }
    }
}
