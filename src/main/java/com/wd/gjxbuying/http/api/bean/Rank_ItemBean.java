package com.wd.gjxbuying.http.api.bean;

import java.io.Serializable;

/**
 * A ranked user as handed to the ranking detail screen through RankItemEvent; no field of it is
 * read there.
 */
public class Rank_ItemBean implements Serializable {
}
