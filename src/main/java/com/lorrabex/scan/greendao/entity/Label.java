/*
 * Plain data holder for one label placed on an image of a project. projectUid and imageName say
 * where it belongs, while widthPercent and heightPercent, kept as strings, give its relative
 * position. coordX, coordY and degrees let each plan image hold its own placement. The getters and
 * setters do no conversion or validation.
 */
package com.lorrabex.scan.greendao.entity;

public class Label {
    private Long id;

    private Long projectUid;
    private String imageName;
    /**
     * Held as text rather than numbers; nothing here parses them, so callers convert them and
     * handle bad values.
     */
    private String widthPercent;
    private String heightPercent;
    private String labelStyle;
    private String description; //标签描述
    /**
     * Is 0 only after the no-arg constructor; the full constructor stores whatever type the caller
     * passes.
     */
    private int functionType = 0; //对应不同的功能。默认为0
    private String functionDescription; // 某些功能需要的描述封装
    /**
     * Float fields start at 0.0 with the no-arg constructor, so an unplaced label sits at the
     * origin with no rotation.
     */
    private float coordX; //用于每张plan图自己设置标签坐标
    private float coordY; //用于每张plan图自己设置标签坐标
    private float degrees; //用于每张plan图自己设置标签旋转角度

    /**
     * Unlike FactoryProject's constructor, the parameters follow the field declaration order
     * exactly.
     */
    public Label(Long id, Long projectUid, String imageName, String widthPercent,
            String heightPercent, String labelStyle, String description, int functionType,
            String functionDescription, float coordX, float coordY, float degrees) {
        this.id = id;
        this.projectUid = projectUid;
        this.imageName = imageName;
        this.widthPercent = widthPercent;
        this.heightPercent = heightPercent;
        this.labelStyle = labelStyle;
        this.description = description;
        this.functionType = functionType;
        this.functionDescription = functionDescription;
        this.coordX = coordX;
        this.coordY = coordY;
        this.degrees = degrees;
    }
    /**
     * Leaves every reference field null and the numbers at their defaults.
     */
    public Label() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImageName() {
        return this.imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getLabelStyle() {
        return this.labelStyle;
    }

    public void setLabelStyle(String labelStyle) {
        this.labelStyle = labelStyle;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getProjectUid() {
        return this.projectUid;
    }

    public void setProjectUid(Long projectUid) {
        this.projectUid = projectUid;
    }

    public String getWidthPercent() {
        return this.widthPercent;
    }

    public void setWidthPercent(String widthPercent) {
        this.widthPercent = widthPercent;
    }

    public String getHeightPercent() {
        return this.heightPercent;
    }

    public void setHeightPercent(String heightPercent) {
        this.heightPercent = heightPercent;
    }

    public String getFunctionDescription() {
        return this.functionDescription;
    }

    public void setFunctionDescription(String functionDescription) {
        this.functionDescription = functionDescription;
    }

    public int getFunctionType() {
        return this.functionType;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }

    public float getCoordX() {
        return this.coordX;
    }

    public void setCoordX(float coordX) {
        this.coordX = coordX;
    }

    public float getCoordY() {
        return this.coordY;
    }

    public void setCoordY(float coordY) {
        this.coordY = coordY;
    }

    public float getDegrees() {
        return this.degrees;
    }

    /**
     * Stored as given with no normalization, so 370 stays 370 rather than becoming 10.
     */
    public void setDegrees(float degrees) {
        this.degrees = degrees;
    }

}
