package cn.selvidex.rhfappapi.app.view.bean;

/**
 * Reply to the device submit. Status is an int here; 0 means the device was recorded.
 */
public class SubmitRespsonse {

    private int Status;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
