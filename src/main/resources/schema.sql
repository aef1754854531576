-- Tables read and written by obtatia.acc (PostgreSQL).
CREATE TABLE IF NOT EXISTS profil (
    nik varchar(30) PRIMARY KEY,
    nama varchar(100) NOT NULL
);

CREATE TABLE IF NOT EXISTS acc_journal (
    idtrans varchar(50) PRIMARY KEY,
    journal varchar(100),
    idjournal varchar(50),
    akun varchar(2),
    tgl date,
    ket text,
    jumlah numeric,
    ktgr varchar(10),
    petugas varchar(30) REFERENCES profil (nik),
    xcreated timestamp
);
