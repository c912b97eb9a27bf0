/*
 * Plain data holder for one project's state: its names, storage paths and URLs, upload and solver
 * flags, background music details, publication flags and plan drawing scale. It has no logic
 * beyond a getter and setter for each field, and nothing is validated. The no-arg constructor
 * keeps the initializer defaults: the listed flags are false, imageCounter is 0, planScale is 1.0
 * and both mapping sizes are 3.0. The full constructor overwrites every field with its arguments,
 * so those defaults do not apply there.
 */
package com.lorrabex.scan.greendao.entity;

public class FactoryProject {
    /**
     * A Long wrapper, so it stays null until assigned. It is separate from uid, and neither value
     * is generated or checked in this class.
     */
    private Long id;

    private String projectName;
    private int projectType; //项目类型
    private String projectOSSSaveName;
    private String scanLocation;
    private String gnsskeyPath;
    /**
     * A primitive with no initializer, so it is false after the no-arg constructor, the same as
     * the flags that are initialized explicitly.
     */
    private boolean isGnsskeyUploadedToOss;
    private String headImgName;
    private Long uid; //项目唯一的ID

    private boolean isActivatedSolver = false;
    private boolean isSolverFinished = false;
    private String panoramaOriginOssUrl; //全景图在oss上的路径
    private String panoramaUrl; //全景图在app中的路径
    /**
     * A Long wrapper: the full constructor or the setter can make it null, and unboxing it then
     * (for example getImageCounter() + 1) throws NullPointerException.
     */
    private Long imageCounter = 0L; //此项目上传image的数量
    /**
     * Unlike the other flags this is a Boolean wrapper, so it can hold null; using it directly in
     * an if statement then throws NullPointerException.
     */
    private Boolean isProfileNeedUpdate = false; //此项目的info是否需要上传给服务器
    private boolean isOperationCompleted = false; //此项目是否完成
    private String phoneNum; //用户电话号码
    private String projectDescription; //项目描述
    private boolean isProjectInfoNeedUpdate = false; //工程信息有更新就需要同步到平台
    /**
     * A primitive long, so it reads 0 when never set and cannot express "no music" apart from a
     * uid of 0.
     */
    private long bgmUid; //背景音乐唯一标识
    private String bgmFileName; //背景音乐文件名
    private String bgmResourceUrl; //背景音乐资源Url
    private String bgmSongName; //背景音乐歌名
    private String bgmMd5; //背景音乐md5
    private String panoramaOssUrl; //全景图在oss上的路径
    private boolean isOpened = false; //此项目是否被打开
    private boolean isOnline = false; //此项目是否已经发布上线 默认为false
    /**
     * Defaults to 1.0 only through the no-arg constructor; the full constructor takes the caller's
     * value, including 0.
     */
    private float planScale = 1.0f;
    /**
     * With mappingHeight, defaults to 3.0 in the no-arg path, so a new project starts with a
     * square 3.0 by 3.0 drawing.
     */
    private float mappingWidth = 3.0f; //标记图纸宽度
    private float mappingHeight = 3.0f; //标记图纸高度
    private String coverUrl; //封面图url

    /**
     * String fields stay null here, and id and uid are also null until set.
     */
    public FactoryProject() {
    }
    /**
     * The argument order differs from the field order: panoramaOriginOssUrl comes right after uid,
     * ahead of the two solver flags, and panoramaUrl follows them. Swapping two String arguments
     * still compiles, so callers must follow this signature exactly. Every field is assigned,
     * including nulls for the wrapper types.
     */
    public FactoryProject(Long id, String projectName, int projectType, String projectOSSSaveName, String scanLocation,
            String gnsskeyPath, boolean isGnsskeyUploadedToOss, String headImgName, Long uid, String panoramaOriginOssUrl,
            boolean isActivatedSolver, boolean isSolverFinished, String panoramaUrl, Long imageCounter,
            Boolean isProfileNeedUpdate, boolean isOperationCompleted, String phoneNum, String projectDescription,
            boolean isProjectInfoNeedUpdate, long bgmUid, String bgmFileName, String bgmResourceUrl, String bgmSongName,
            String bgmMd5, String panoramaOssUrl, boolean isOpened, boolean isOnline, float planScale, float mappingWidth,
            float mappingHeight, String coverUrl) {
        this.id = id;
        this.projectName = projectName;
        this.projectType = projectType;
        this.projectOSSSaveName = projectOSSSaveName;
        this.scanLocation = scanLocation;
        this.gnsskeyPath = gnsskeyPath;
        this.isGnsskeyUploadedToOss = isGnsskeyUploadedToOss;
        this.headImgName = headImgName;
        this.uid = uid;
        this.panoramaOriginOssUrl = panoramaOriginOssUrl;
        this.isActivatedSolver = isActivatedSolver;
        this.isSolverFinished = isSolverFinished;
        this.panoramaUrl = panoramaUrl;
        this.imageCounter = imageCounter;
        this.isProfileNeedUpdate = isProfileNeedUpdate;
        this.isOperationCompleted = isOperationCompleted;
        this.phoneNum = phoneNum;
        this.projectDescription = projectDescription;
        this.isProjectInfoNeedUpdate = isProjectInfoNeedUpdate;
        this.bgmUid = bgmUid;
        this.bgmFileName = bgmFileName;
        this.bgmResourceUrl = bgmResourceUrl;
        this.bgmSongName = bgmSongName;
        this.bgmMd5 = bgmMd5;
        this.panoramaOssUrl = panoramaOssUrl;
        this.isOpened = isOpened;
        this.isOnline = isOnline;
        this.planScale = planScale;
        this.mappingWidth = mappingWidth;
        this.mappingHeight = mappingHeight;
        this.coverUrl = coverUrl;
    }


    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getScanLocation() {
        return this.scanLocation;
    }

    public void setScanLocation(String scanLocation) {
        this.scanLocation = scanLocation;
    }

    public String getHeadImgName() {
        return this.headImgName;
    }

    public void setHeadImgName(String headImgName) {
        this.headImgName = headImgName;
    }

    public Long getUid() {
        return this.uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    /**
     * Boolean fields are read through getIs plus the field name, for example getIsActivatedSolver
     * rather than isActivatedSolver, so code that looks up accessors by name must use this form.
     */
    public boolean getIsActivatedSolver() {
        return this.isActivatedSolver;
    }

    public void setIsActivatedSolver(boolean isActivatedSolver) {
        this.isActivatedSolver = isActivatedSolver;
    }

    public String getPanoramaUrl() {
        return this.panoramaUrl;
    }

    public void setPanoramaUrl(String panoramaUrl) {
        this.panoramaUrl = panoramaUrl;
    }

    public String getPanoramaOriginOssUrl() {
        return this.panoramaOriginOssUrl;
    }

    public void setPanoramaOriginOssUrl(String panoramaOriginOssUrl) {
        this.panoramaOriginOssUrl = panoramaOriginOssUrl;
    }

    public Long getImageCounter() {
        return this.imageCounter;
    }

    /**
     * Accepts null; no counting is done here, so callers set the new total themselves.
     */
    public void setImageCounter(Long imageCounter) {
        this.imageCounter = imageCounter;
    }

    /**
     * Returns the wrapper unchanged, which may be null.
     */
    public Boolean getIsProfileNeedUpdate() {
        return this.isProfileNeedUpdate;
    }

    public void setIsProfileNeedUpdate(Boolean isProfileNeedUpdate) {
        this.isProfileNeedUpdate = isProfileNeedUpdate;
    }

    public boolean getIsSolverFinished() {
        return this.isSolverFinished;
    }

    public void setIsSolverFinished(boolean isSolverFinished) {
        this.isSolverFinished = isSolverFinished;
    }

    public boolean getIsOperationCompleted() {
        return this.isOperationCompleted;
    }

    public void setIsOperationCompleted(boolean isOperationCompleted) {
        this.isOperationCompleted = isOperationCompleted;
    }


    public String getPhoneNum() {
        return this.phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getProjectDescription() {
        return this.projectDescription;
    }

    public void setProjectDescription(String projectDescription) {
        this.projectDescription = projectDescription;
    }

    public String getProjectOSSSaveName() {
        return this.projectOSSSaveName;
    }

    public void setProjectOSSSaveName(String projectOSSSaveName) {
        this.projectOSSSaveName = projectOSSSaveName;
    }

    public String getGnsskeyPath() {
        return this.gnsskeyPath;
    }

    public void setGnsskeyPath(String gnsskeyPath) {
        this.gnsskeyPath = gnsskeyPath;
    }

    public boolean getIsGnsskeyUploadedToOss() {
        return this.isGnsskeyUploadedToOss;
    }

    public void setIsGnsskeyUploadedToOss(boolean isGnsskeyUploadedToOss) {
        this.isGnsskeyUploadedToOss = isGnsskeyUploadedToOss;
    }

    public boolean getIsProjectInfoNeedUpdate() {
        return this.isProjectInfoNeedUpdate;
    }

    public void setIsProjectInfoNeedUpdate(boolean isProjectInfoNeedUpdate) {
        this.isProjectInfoNeedUpdate = isProjectInfoNeedUpdate;
    }

    /**
     * Returns 0 when no music uid was ever set.
     */
    public long getBgmUid() {
        return this.bgmUid;
    }

    public void setBgmUid(long bgmUid) {
        this.bgmUid = bgmUid;
    }

    public String getBgmFileName() {
        return this.bgmFileName;
    }

    public void setBgmFileName(String bgmFileName) {
        this.bgmFileName = bgmFileName;
    }

    public String getBgmResourceUrl() {
        return this.bgmResourceUrl;
    }

    public void setBgmResourceUrl(String bgmResourceUrl) {
        this.bgmResourceUrl = bgmResourceUrl;
    }

    public String getBgmSongName() {
        return this.bgmSongName;
    }

    public void setBgmSongName(String bgmSongName) {
        this.bgmSongName = bgmSongName;
    }

    public String getBgmMd5() {
        return this.bgmMd5;
    }

    public void setBgmMd5(String bgmMd5) {
        this.bgmMd5 = bgmMd5;
    }

    public String getPanoramaOssUrl() {
        return this.panoramaOssUrl;
    }

    public void setPanoramaOssUrl(String panoramaOssUrl) {
        this.panoramaOssUrl = panoramaOssUrl;
    }

    public boolean getIsOpened() {
        return this.isOpened;
    }

    public void setIsOpened(boolean isOpened) {
        this.isOpened = isOpened;
    }

    public boolean getIsOnline() {
        return this.isOnline;
    }

    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }


    public int getProjectType() {
        return this.projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public float getPlanScale() {
        return this.planScale;
    }

    /**
     * The value is stored as given with no range check, so 0 or a negative scale is kept.
     */
    public void setPlanScale(float planScale) {
        this.planScale = planScale;
    }

    public float getMappingWidth() {
        return this.mappingWidth;
    }

    /**
     * The value is stored unchecked; width and height are independent, so nothing keeps them equal
     * to each other.
     */
    public void setMappingWidth(float mappingWidth) {
        this.mappingWidth = mappingWidth;
    }

    public float getMappingHeight() {
        return this.mappingHeight;
    }

    public void setMappingHeight(float mappingHeight) {
        this.mappingHeight = mappingHeight;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    /**
     * The value is stored as given; no URL format is checked.
     */
    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
