/*
 * Holds one page of goods, read as getData().getRows(). Each Inner row pairs the goods with its
 * commander id, stage, bonus text, price and two energy counters. No toString is declared, so
 * printing shows only BaseBean's form, without the rows.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * One page of goods (data.rows) with their red packet and energy progress.
 */
public class NewSend_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Inner> rows;

        public List<Inner> getRows() {
            return rows;
        }

        public static class Inner {
            private int itemId;
            private int commanderId;
            private String stage;
            private String itemName;
            private String itemImg;
            private String bonus;
            private double sellPrice;
            /**
             * Both energies are ints. currentEnergy * 100 / allEnergy gives a percent: 30 and 120
             * give 25, while 30 / 120 alone gives 0. An allEnergy of 0 would throw
             * ArithmeticException.
             */
            private int allEnergy;
            private int currentEnergy;

            public int getItemId() {
                return itemId;
            }

            public int getCommanderId() {
                return commanderId;
            }

            public String getStage() {
                return stage;
            }

            public String getItemName() {
                return itemName;
            }

            public String getItemImg() {
                return itemImg;
            }

            public String getBonus() {
                return bonus;
            }

            public double getSellPrice() {
                return sellPrice;
            }

            public int getAllEnergy() {
                return allEnergy;
            }

            public int getCurrentEnergy() {
                return currentEnergy;
            }
        }
    }
}
