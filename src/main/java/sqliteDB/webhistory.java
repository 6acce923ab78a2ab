/*
 * Holds one tblWebInf row as four strings: link id, folder id, display name and URL.
 * MySQLiteHelper fills it from Cursor columns 0 to 3 and reads it back for inserts and updates.
 */
package sqliteDB;

public class webhistory {
	private String idLink;
	private String idFolder;
	private String nameLink;
	private String urlLink;

	public webhistory(){
	}
	public webhistory(String idLink, String idFolder, String nameLink, String urlLink) {
		super();
		this.idLink   		  = idLink;
		this.idFolder   	  = idFolder;
		this.nameLink         = nameLink;
		this.urlLink     	  = urlLink;
	}

	public String getidLink() {
		return idLink;
	}

	public void setidLink(String idLink) {
		this.idLink = idLink;
	}

	public String getidFolder() {
		return idFolder;
	}

	public void setidFolder(String idFolder) {
		this.idFolder = idFolder;
	}

	public String getnameLink() {
		return nameLink;
	}

	public void setnameLink(String nameLink) {
		this.nameLink = nameLink;
	}

	public String geturlLink() {
		return urlLink;
	}

	public void seturlLink(String urlLink) {
		this.urlLink = urlLink;
	}

	/**
	 * Joins the four fields with -! ! !-, in the form MySQLiteHelper logs.
	 */
	@Override
	public String toString(){
		return idLink+"-! ! !-"+idFolder+"-! ! !-"+nameLink+"-! ! !-"+urlLink;
	}
}
