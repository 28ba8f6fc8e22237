/*
 * Holds a card-binding reply: Status, ReturnMsg, two boolean flags, a BandCardURL and a Signature,
 * each with a plain accessor.
 */
package cn.selvidex.rhfappapi.app.view.bean;

public class BindCardChinaUnionPay {

    private String Status;
    private String ReturnMsg;
    /**
     * The flag accessors drop the field's Is prefix, giving isNeedBand/setNeedBand and
     * isBandCard/setBandCard; both flags are false until set.
     */
    private boolean IsNeedBand;
    private boolean IsBandCard;
    private String BandCardURL;
    private String Signature;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getReturnMsg() {
        return ReturnMsg;
    }

    public void setReturnMsg(String ReturnMsg) {
        this.ReturnMsg = ReturnMsg;
    }

    public boolean isNeedBand() {
        return IsNeedBand;
    }

    public void setNeedBand(boolean IsNeedBand) {
        this.IsNeedBand = IsNeedBand;
    }

    public boolean isBandCard() {
        return IsBandCard;
    }

    public void setBandCard(boolean IsBandCard) {
        this.IsBandCard = IsBandCard;
    }

    public String getBandCardURL() {
        return BandCardURL;
    }

    public void setBandCardURL(String BandCardURL) {
        this.BandCardURL = BandCardURL;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }
}
