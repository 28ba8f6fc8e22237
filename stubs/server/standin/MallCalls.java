package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: the points mall. The goods, the user's points (one value per user, "Points",
 * also read and raised by the sign-in calls), the user's addresses, the region lists, the goods
 * orders (points used) and the points records (points got). Success is "successful": "true".
 */
final class MallCalls {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private MallCalls() {
    }

    static void register() {
        Routes.add("/integral/findIntegralMarketGoodsList.do", MallCalls::goodsList);
        Routes.add("/integral/getGoodsDetail.do", MallCalls::goodsDetail);
        Routes.add("/integral/saveOrderForm.do", MallCalls::saveOrder);
        Routes.add("/integral/findUserAddressList.do", MallCalls::addressList);
        Routes.add("/integral/findUserAddressDetail.do", MallCalls::addressDetail);
        Routes.add("/user/addOrUpdateUserAddress.do", MallCalls::saveAddress);
        Routes.add("/user/deleteUserAddress.do", MallCalls::deleteAddress);
        Routes.add("/address/findProvinceList.do", MallCalls::provinces);
        Routes.add("/address/findCityList.do", MallCalls::cities);
        Routes.add("/address/findAreaList.do", MallCalls::areas);
        Routes.add("/integral/findUserIntegralList.do", request -> records(request, "integralRecords"));
        Routes.add("/integral/findUserIntegralExchangeList.do", request -> records(request, "goodsOrders"));
    }

    private static JsonObject reply(boolean successful, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("successful", String.valueOf(successful));
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject reply(JsonObject result) {
        JsonObject reply = reply(true, "成功");
        reply.add("result", result);
        return reply;
    }

    private static int points(JsonObject user) {
        return user.get("Points").getAsInt();
    }

    private static int number(JsonObject request, String field, int otherwise) {
        String value = State.str(request, field);
        return value.isEmpty() ? otherwise : Integer.parseInt(value);
    }

    /** The elements of the named list whose userInfoURID is the user's. */
    private static List<JsonObject> owned(String list, String userInfoURID) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement element : State.list(list)) {
            if (userInfoURID.equals(State.str(element.getAsJsonObject(), "userInfoURID"))) {
                out.add(element.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject address(String userInfoURID, String addressId) {
        for (JsonObject address : owned("addresses", userInfoURID)) {
            if (addressId.equals(State.str(address, "addressId"))) {
                return address;
            }
        }
        return null;
    }

    private static JsonObject copy(JsonObject from, String... fields) {
        JsonObject to = new JsonObject();
        for (String field : fields) {
            to.add(field, from.get(field));
        }
        return to;
    }

    /** The element of the list whose idField is id, or null. */
    private static JsonObject byId(JsonArray list, String idField, String id) {
        for (JsonElement element : list) {
            if (id.equals(State.str(element.getAsJsonObject(), idField))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String masked(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    /** PointsGoodsListResponse: the user's points, a page of goods, the latest exchanges as notices. */
    private static JsonObject goodsList(JsonObject request) {
        JsonObject user = State.userByUrid(State.str(request, "userInfoURID"));
        if (user == null) {
            return reply(false, "用户不存在");
        }
        JsonArray goods = State.list("goods");
        int start = number(request, "startrow", 0);
        int end = Math.min(goods.size(), start + number(request, "pagesize", 20));
        JsonArray goodsList = new JsonArray();
        for (int i = start; i < end; i++) {
            JsonObject item = copy(goods.get(i).getAsJsonObject(), "goodsId", "imgURL", "name", "count", "amount");
            boolean inStock = item.get("count").getAsInt() > 0;
            item.addProperty("status", inStock ? 1 : 0);
            item.addProperty("statusInfo", inStock ? "立即兑换" : "已兑完");
            goodsList.add(item);
        }
        JsonArray messages = new JsonArray();
        JsonArray orders = State.list("goodsOrders");
        for (int i = orders.size() - 1; i >= 0 && messages.size() < 5; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            JsonObject buyer = State.userByUrid(State.str(order, "userInfoURID"));
            JsonObject message = new JsonObject();
            message.addProperty("messageInfo", masked(State.str(buyer, "PhoneNum")) + " 兑换了 " + State.str(order, "description"));
            messages.add(message);
        }
        JsonObject result = new JsonObject();
        result.addProperty("userIntegral", String.valueOf(points(user)));
        result.add("goodsList", goodsList);
        result.add("scrollMessageList", messages);
        return reply(result);
    }

    /** GoodsDetailsResponse: goodsStatus "1" can be exchanged, "0" is sold out. */
    private static JsonObject goodsDetail(JsonObject request) {
        JsonObject goods = State.find("goods", "goodsId", State.str(request, "goodsId"));
        if (goods == null) {
            return reply(false, "商品不存在");
        }
        JsonObject result = copy(goods, "imgURL", "name", "description", "specialNoteInfo");
        boolean inStock = goods.get("count").getAsInt() > 0;
        result.addProperty("specialNote", "特别说明");
        result.addProperty("goodsStatus", inStock ? "1" : "0");
        result.addProperty("goodsStatusInfo", inStock ? "立即兑换" : "已兑完");
        result.addProperty("amount", State.str(goods, "amount"));
        return reply(result);
    }

    /**
     * BuyBean: the order takes the goods' points off the user's and one piece off the stock; an
     * order the points do not cover, or of goods sold out, is refused with its message. The app
     * reads result on every reply. A success message is two lines split at "-".
     */
    private static JsonObject saveOrder(JsonObject request) {
        String userInfoURID = State.str(request, "userInfoURID");
        JsonObject user = State.userByUrid(userInfoURID);
        JsonObject goods = State.find("goods", "goodsId", State.str(request, "goodsId"));
        JsonObject address = address(userInfoURID, State.str(request, "addressId"));
        JsonObject reply;
        if (user == null || goods == null || address == null) {
            reply = reply(false, user == null ? "用户不存在" : goods == null ? "商品不存在" : "收货地址不存在");
        } else if (goods.get("count").getAsInt() <= 0) {
            reply = reply(false, "该商品已兑完");
        } else if (points(user) < goods.get("amount").getAsInt()) {
            reply = reply(false, "积分不足：兑换需要" + State.str(goods, "amount") + "积分，您有" + points(user) + "积分");
        } else {
            int amount = goods.get("amount").getAsInt();
            user.addProperty("Points", points(user) - amount);
            goods.addProperty("count", goods.get("count").getAsInt() - 1);
            JsonObject order = new JsonObject();
            order.addProperty("orderId", "O" + State.digits(8));
            order.addProperty("userInfoURID", userInfoURID);
            order.addProperty("goodsId", State.str(goods, "goodsId"));
            order.addProperty("addressId", State.str(address, "addressId"));
            order.addProperty("createTime", State.now(TIME));
            order.addProperty("description", State.str(goods, "name"));
            order.addProperty("amount", "-" + amount);
            State.list("goodsOrders").add(order);
            reply = reply(true, "消耗" + amount + "积分，剩余" + points(user) + "积分-礼品将寄往"
                    + State.str(address, "consignee") + "，请留意查收");
        }
        boolean successful = reply.get("successful").getAsString().equals("true");
        JsonObject result = new JsonObject();
        result.addProperty("description", successful ? "兑换成功" : "兑换失败");
        result.addProperty("imgURL", goods == null ? "" : State.str(goods, "imgURL"));
        result.addProperty("reSaveDesc", successful ? "" : "去看看其他礼品");
        reply.add("result", result);
        return reply;
    }

    /** AddressList: the user's addresses; totalNum is their number as text. */
    private static JsonObject addressList(JsonObject request) {
        JsonArray addressList = new JsonArray();
        for (JsonObject address : owned("addresses", State.str(request, "userInfoURID"))) {
            addressList.add(copy(address, "addressId", "consignee", "phone", "provinceName", "cityName", "areaName",
                    "detailedAddress"));
        }
        JsonObject result = new JsonObject();
        result.add("addressList", addressList);
        result.addProperty("totalNum", String.valueOf(addressList.size()));
        return reply(result);
    }

    /** SingleAddressBean: one of the user's addresses. */
    private static JsonObject addressDetail(JsonObject request) {
        JsonObject address = address(State.str(request, "userInfoURID"), State.str(request, "addressId"));
        if (address == null) {
            return reply(false, "收货地址不存在");
        }
        return reply(copy(address, "consignee", "phone", "provinceName", "cityName", "areaName", "detailedAddress",
                "provinceId", "cityId", "areaId"));
    }

    /**
     * SaveAddressResponse: addressId "" adds an address, another id changes that one. The region
     * names are those of the ids; a city without areas has areaId "".
     */
    private static JsonObject saveAddress(JsonObject request) {
        String userInfoURID = State.str(request, "userInfoURID");
        if (State.userByUrid(userInfoURID) == null) {
            return reply(false, "用户不存在");
        }
        JsonObject province = byId(State.list("regions"), "provinceId", State.str(request, "provinceId"));
        JsonObject city = province == null ? null : byId(province.getAsJsonArray("cityList"), "cityId", State.str(request, "cityId"));
        String areaId = State.str(request, "areaId");
        JsonObject area = city == null ? null : byId(city.getAsJsonArray("areaList"), "areaId", areaId);
        if (city == null || (area == null && (!areaId.isEmpty() || city.getAsJsonArray("areaList").size() > 0))) {
            return reply(false, "请选择所在地区");
        }
        String addressId = State.str(request, "addressId");
        JsonObject address = addressId.isEmpty() ? new JsonObject() : address(userInfoURID, addressId);
        if (address == null) {
            return reply(false, "收货地址不存在");
        }
        if (addressId.isEmpty()) {
            address.addProperty("addressId", "A" + State.digits(8));
            address.addProperty("userInfoURID", userInfoURID);
            State.list("addresses").add(address);
        }
        address.addProperty("consignee", State.str(request, "consignee"));
        address.addProperty("phone", State.str(request, "phone"));
        address.addProperty("provinceId", State.str(province, "provinceId"));
        address.addProperty("provinceName", State.str(province, "name"));
        address.addProperty("cityId", State.str(city, "cityId"));
        address.addProperty("cityName", State.str(city, "name"));
        address.addProperty("areaId", State.str(area, "areaId"));
        address.addProperty("areaName", State.str(area, "name"));
        address.addProperty("detailedAddress", State.str(request, "addressDetail"));
        return reply(true, addressId.isEmpty() ? "收货地址已添加" : "收货地址已修改");
    }

    /** SaveAddressResponse: the user's address is removed. */
    private static JsonObject deleteAddress(JsonObject request) {
        JsonObject address = address(State.str(request, "userInfoURID"), State.str(request, "addressId"));
        if (address == null) {
            return reply(false, "收货地址不存在");
        }
        State.list("addresses").remove(address);
        return reply(true, "收货地址已删除");
    }

    /** ProvinceBean. */
    private static JsonObject provinces(JsonObject request) {
        JsonArray provinceList = new JsonArray();
        for (JsonElement province : State.list("regions")) {
            provinceList.add(copy(province.getAsJsonObject(), "provinceId", "name"));
        }
        JsonObject result = new JsonObject();
        result.add("provinceList", provinceList);
        return reply(result);
    }

    /** CityBean: the cities of provinceId (none for an unknown id). */
    private static JsonObject cities(JsonObject request) {
        JsonObject province = byId(State.list("regions"), "provinceId", State.str(request, "provinceId"));
        JsonArray cityList = new JsonArray();
        if (province != null) {
            for (JsonElement city : province.getAsJsonArray("cityList")) {
                cityList.add(copy(city.getAsJsonObject(), "cityId", "name"));
            }
        }
        JsonObject result = new JsonObject();
        result.add("cityList", cityList);
        return reply(result);
    }

    /** AreaBean: the areas of cityId; a city without areas gives an empty list. */
    private static JsonObject areas(JsonObject request) {
        JsonArray areaList = new JsonArray();
        for (JsonElement province : State.list("regions")) {
            JsonObject city = byId(province.getAsJsonObject().getAsJsonArray("cityList"), "cityId", State.str(request, "cityId"));
            if (city != null) {
                areaList = city.getAsJsonArray("areaList").deepCopy();
            }
        }
        JsonObject result = new JsonObject();
        result.add("areaList", areaList);
        return reply(result);
    }

    /**
     * PointsObtainResponse / PointsUseResponse: a page (startrow, pagesize) of the user's records,
     * newest first, grouped by month ("yyyy-MM", the first 7 characters of createTime). A month's
     * scoreSummary is the total of all its records, so that a month split over two pages has the
     * same total on both.
     */
    private static JsonObject records(JsonObject request, String list) {
        String userInfoURID = State.str(request, "userInfoURID");
        if (State.userByUrid(userInfoURID) == null) {
            return reply(false, "用户不存在");
        }
        List<JsonObject> records = owned(list, userInfoURID);
        records.sort((a, b) -> State.str(b, "createTime").compareTo(State.str(a, "createTime")));
        Map<String, Integer> totals = new LinkedHashMap<>();
        for (JsonObject record : records) {
            totals.merge(State.str(record, "createTime").substring(0, 7), Integer.parseInt(State.str(record, "amount")), Integer::sum);
        }
        int start = number(request, "startrow", 0);
        int end = Math.min(records.size(), start + number(request, "pagesize", 20));
        Map<String, JsonArray> months = new LinkedHashMap<>();
        for (int i = start; i < end; i++) {
            JsonObject record = records.get(i);
            months.computeIfAbsent(State.str(record, "createTime").substring(0, 7), month -> new JsonArray())
                    .add(copy(record, "createTime", "description", "amount"));
        }
        JsonArray monthSummary = new JsonArray();
        for (Map.Entry<String, JsonArray> month : months.entrySet()) {
            int total = totals.get(month.getKey());
            JsonObject summary = new JsonObject();
            summary.addProperty("month", month.getKey());
            summary.addProperty("scoreSummary", (total > 0 ? "+" : "") + total);
            summary.add("detailList", month.getValue());
            monthSummary.add(summary);
        }
        JsonObject result = new JsonObject();
        result.add("monthSummary", monthSummary);
        return reply(result);
    }
}
