/*
 * Plain mutable holder for two identifier strings, oaid and vaid, each set and read on its own;
 * both start as null.
 */
package app.identity.oaid.model;

public class IdInfo {
    private String vaid;
    private String oaid;

    public String getOaid() {
        return this.oaid;
    }

    public void setOaid(String id) {
        this.oaid = id;
    }

    public void setVaid(String id) {
        this.vaid = id;
    }

    public String getVaid() {
        return this.vaid;
    }
}
