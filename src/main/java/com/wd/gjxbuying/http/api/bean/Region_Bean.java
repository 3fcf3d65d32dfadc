/*
 * Models a three-level region tree for a picker: data holds provinces, each province's child holds
 * cities, and each city's child holds areas. Names go through the inherited retString, and
 * ProvinceBean implements IPickerViewData so a picker can show it directly. The child lists and
 * data are returned as stored, with no null default, so a level with no entries can yield null.
 */
package com.wd.gjxbuying.http.api.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.List;

public class Region_Bean extends BaseBean {
    /**
     * AreaBean's own child is again a list of AreaBean, so this level can nest further, and
     * nothing here limits the depth.
     */
    public class AreaBean extends BaseNoEmptyBean {
        private int id;
        private String name;
        private List<AreaBean> child;

        public int getId() {
            return id;
        }

        public String getName() {
            return retString(name);
        }

        public List<AreaBean> getChild() {
            return child;
        }

        @Override
        public String toString() {
            return "AreaBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", child=" + child +
                    '}';
        }
    }

    public class CityBean extends BaseNoEmptyBean {
        private int id;
        private String name;
        private List<AreaBean> child;

        public int getId() {
            return id;
        }

        public String getName() {
            return retString(name);
        }

        public List<AreaBean> getChild() {
            return child;
        }

        @Override
        public String toString() {
            return "CityBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", child=" + child +
                    '}';
        }
    }

    /**
     * Only provinces implement IPickerViewData; cities and areas expose their text through getName
     * alone.
     */
    public class ProvinceBean extends BaseNoEmptyBean implements IPickerViewData {
        private int id;
        private String name;
        private List<CityBean> child;


        public int getId() {
            return id;
        }


        public List<CityBean> getChild() {
            return child;
        }

        public String getName() {
            return retString(name);
        }



        @Override
        public String toString() {
            return "ProvinceBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", child=" + child +
                    '}';
        }

        /**
         * The picker label is the province name after retString, not the raw field.
         */
        @Override
        public String getPickerViewText() {
            return getName();
        }
    }

    /**
     * Top of the tree; toString prints it together with the inherited status, msg and ok.
     */
    private List<ProvinceBean> data;

    public List<ProvinceBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Region_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }
}
