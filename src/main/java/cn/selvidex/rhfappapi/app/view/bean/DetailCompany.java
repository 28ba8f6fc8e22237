/*
 * Pairs a name with a list of CompamyBean.EnterpriseInfoListBean entries; both start null and are
 * stored as given.
 */
package cn.selvidex.rhfappapi.app.view.bean;

import java.util.List;

public class DetailCompany {


    /**
     * Kept by reference, so changes made to the list elsewhere show up here too.
     */
    private List<CompamyBean.EnterpriseInfoListBean> enterpriseInfoListBean;
    private String name;

    public List<CompamyBean.EnterpriseInfoListBean> getEnterpriseInfoListBean() {
        return enterpriseInfoListBean;
    }

    public void setEnterpriseInfoListBean(List<CompamyBean.EnterpriseInfoListBean> enterpriseInfoListBean) {
        this.enterpriseInfoListBean = enterpriseInfoListBean;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
