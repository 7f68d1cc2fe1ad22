package com.zalrotia.layer_modules.pub.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 我的作品列表：一页作品与作品总数
 */
public class MineOpusListBean {
    private List<OpusList> list;
    private int total;

    public List<OpusList> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /**
     * 一个作品；isShow / isFrist 由列表在本地计算（是否显示日期头、是否为第一个日期头）
     */
    public static class OpusList implements Parcelable {
        private int id;
        private int tmplId;
        private String cateIds;
        private String name;
        private String imgUrl;
        private String mp4Url;
        private String createDate;
        private Integer hadRead;
        private String likesCount;
        private String watchCount;
        private String shareCount;
        private String shareTitle;
        private String shareDesc;
        private String shareIconByte;
        private transient boolean isShow;
        private transient boolean isFrist;

        public OpusList() {
        }

        protected OpusList(Parcel in) {
            id = in.readInt();
            tmplId = in.readInt();
            cateIds = in.readString();
            name = in.readString();
            imgUrl = in.readString();
            mp4Url = in.readString();
            createDate = in.readString();
            hadRead = (Integer) in.readValue(Integer.class.getClassLoader());
            likesCount = in.readString();
            watchCount = in.readString();
            shareCount = in.readString();
            shareTitle = in.readString();
            shareDesc = in.readString();
            shareIconByte = in.readString();
            isShow = in.readInt() == 1;
            isFrist = in.readInt() == 1;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(tmplId);
            dest.writeString(cateIds);
            dest.writeString(name);
            dest.writeString(imgUrl);
            dest.writeString(mp4Url);
            dest.writeString(createDate);
            dest.writeValue(hadRead);
            dest.writeString(likesCount);
            dest.writeString(watchCount);
            dest.writeString(shareCount);
            dest.writeString(shareTitle);
            dest.writeString(shareDesc);
            dest.writeString(shareIconByte);
            dest.writeInt(isShow ? 1 : 0);
            dest.writeInt(isFrist ? 1 : 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<OpusList> CREATOR = new Creator<OpusList>() {
            @Override
            public OpusList createFromParcel(Parcel in) {
                return new OpusList(in);
            }

            @Override
            public OpusList[] newArray(int size) {
                return new OpusList[size];
            }
        };

        public int getId() {
            return id;
        }

        public int getTmplId() {
            return tmplId;
        }

        public String getCateIds() {
            return cateIds;
        }

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMp4Url() {
            return mp4Url;
        }

        public String getCreateDate() {
            return createDate;
        }

        public Integer getHadRead() {
            return hadRead;
        }

        public String getLikesCount() {
            return likesCount;
        }

        public String getWatchCount() {
            return watchCount;
        }

        public String getShareCount() {
            return shareCount;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareDesc() {
            return shareDesc;
        }

        public String getShareIconByte() {
            return shareIconByte;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public boolean isFrist() {
            return isFrist;
        }

        public void setFrist(boolean frist) {
            isFrist = frist;
        }
    }
}
