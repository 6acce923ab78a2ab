/*
 * Holds one tblFolders row as two strings, the folder id and its name, which MySQLiteHelper reads
 * in addNewFolder and fills in getAllFolders.
 */
package sqliteDB;

public class folders {
	private String idFolder;
	private String nameFolder;

	public folders(){			
	}
	public folders(String idFolder, String nameFolder) {
		super();
		this.idFolder   = idFolder;
		this.nameFolder   = nameFolder;
	}
	public String getidFolder() {
		return idFolder;
	}
	public void setidFolder(String idFolder) {
		this.idFolder = idFolder;
	}
	public String getnameFolder() {
		return nameFolder;
	}
	public void setnameFolder(String nameFolder) {
		this.nameFolder = nameFolder;
	}

	/**
	 * Joins the id and name with -! ! !- for log output.
	 */
	@Override
	public String toString(){
		return idFolder+"-! ! !-"+nameFolder;
	}
}
