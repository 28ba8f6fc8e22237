package cn.selvidex.rhfappapi.app.view.bean;

/**
 * Reply to the SMS code request. Status "0" means the code was sent.
 */
public class SmsBean {

    private String Status;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }
}
