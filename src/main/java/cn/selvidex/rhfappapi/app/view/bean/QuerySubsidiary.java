package cn.selvidex.rhfappapi.app.view.bean;

/**
 * One organization found by the subsidiary search: its name and id. Built locally.
 */
public class QuerySubsidiary {

    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
