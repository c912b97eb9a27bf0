/*
 * Holds one listing's values in boxed types, so each can be null and null means not set, which is
 * distinct from 0 or an empty string. Every field but uid and houseType has a getter and a setter;
 * those two have only getters, so they keep whatever value the object was built with. The fields
 * carry no checks and no links to each other.
 */
package com.lorrabex.scan.mvp.model.entity;

/**
 * A second-hand listing of a model (project): price in 万元, area in m², the house type (rooms,
 * halls, baths), floor -1 or 1..49 and the property fields. Any of them may be unset (null).
 */
public class SecondHandDetailBean {
    private Long uid;
    private Float totalPrice;
    private Float area;
    /**
     * Stored apart from roomNum, hallNum and bathroomNum; nothing here keeps it in line with those
     * counts.
     */
    private String houseType;
    private Integer roomNum;
    private Integer hallNum;
    private Integer bathroomNum;
    private String orientation;
    private String renovation;
    /**
     * setFloor stores any value; keeping it to -1 or 1..49 is up to the caller.
     */
    private Integer floor;
    private String propertyRight;
    private String propertyType;
    private Integer propertyAge;

    public Long getUid() { return uid; }
    public Float getTotalPrice() { return totalPrice; }
    public void setTotalPrice(Float totalPrice) { this.totalPrice = totalPrice; }
    public Float getArea() { return area; }
    public void setArea(Float area) { this.area = area; }
    public String getHouseType() { return houseType; }
    public Integer getRoomNum() { return roomNum; }
    public void setRoomNum(Integer roomNum) { this.roomNum = roomNum; }
    public Integer getHallNum() { return hallNum; }
    public void setHallNum(Integer hallNum) { this.hallNum = hallNum; }
    public Integer getBathroomNum() { return bathroomNum; }
    public void setBathroomNum(Integer bathroomNum) { this.bathroomNum = bathroomNum; }
    public String getOrientation() { return orientation; }
    public void setOrientation(String orientation) { this.orientation = orientation; }
    public String getRenovation() { return renovation; }
    public void setRenovation(String renovation) { this.renovation = renovation; }
    public Integer getFloor() { return floor; }
    public void setFloor(Integer floor) { this.floor = floor; }
    public String getPropertyRight() { return propertyRight; }
    public void setPropertyRight(String propertyRight) { this.propertyRight = propertyRight; }
    public String getPropertyType() { return propertyType; }
    public void setPropertyType(String propertyType) { this.propertyType = propertyType; }
    public Integer getPropertyAge() { return propertyAge; }
    public void setPropertyAge(Integer propertyAge) { this.propertyAge = propertyAge; }
}
