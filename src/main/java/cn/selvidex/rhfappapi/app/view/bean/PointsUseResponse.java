/*
 * Holds points spent, nested three deep: a result, a list of month summaries, and under each
 * summary a list of details with time, description and amount. Every value is a String, and
 * scoreSummary is stored as given rather than computed from the details, so nothing here keeps the
 * total and the details in agreement.
 */
package cn.selvidex.rhfappapi.app.view.bean;

import java.util.List;

/**
 * Points spent, grouped by month. month is "yyyy-MM" and equals the first 7 characters of each
 * detail's createTime.
 */
public class PointsUseResponse {

    private String successful;
    private String message;
    private ResultBean result;

    public String getSuccessful() {
        return successful;
    }

    public void setSuccessful(String successful) {
        this.successful = successful;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<MonthSummaryBean> monthSummary;

        public List<MonthSummaryBean> getMonthSummary() {
            return monthSummary;
        }

        public void setMonthSummary(List<MonthSummaryBean> monthSummary) {
            this.monthSummary = monthSummary;
        }

        public static class MonthSummaryBean {

            /**
             * Equal to the first 7 characters of each detail's createTime, so
             * createTime.substring(0, 7).equals(month) decides which summary a detail belongs to;
             * a createTime under 7 characters long makes substring throw.
             */
            private String month;
            /**
             * The month's total as text, kept apart from detailList; combining months means
             * parsing each one, so "20" and "15" give 35, while blank or decimal text makes
             * Integer.parseInt throw.
             */
            private String scoreSummary;
            private List<DetailListBean> detailList;

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getScoreSummary() {
                return scoreSummary;
            }

            public void setScoreSummary(String scoreSummary) {
                this.scoreSummary = scoreSummary;
            }

            public List<DetailListBean> getDetailList() {
                return detailList;
            }

            public void setDetailList(List<DetailListBean> detailList) {
                this.detailList = detailList;
            }

            public static class DetailListBean {

                private String createTime;
                private String description;
                /**
                 * Text as well; a sum over a month's details has to parse each amount.
                 */
                private String amount;

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }
            }
        }
    }
}
