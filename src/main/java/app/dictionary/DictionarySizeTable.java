/*
 * Holds a process-wide concurrent map from dictionary key strings to long values, filled in one
 * constructor. Because the map is static, each new instance writes the same entries again,
 * overwriting each key with an identical value, so repeated construction leaves the contents
 * unchanged. Readers that need the map must create an instance at least once first.
 */
package app.dictionary;

import java.util.concurrent.ConcurrentHashMap;

public class DictionarySizeTable {

    /**
     * Static and concurrent, so all instances share one table and threads may read it while a
     * constructor writes to it.
     */
    public static final ConcurrentHashMap<String, Long> fileSizes = new ConcurrentHashMap<>();

    /**
     * Several keys map to the same value, for example "0_0_in_1", "0_0_in_6" and "0_0_in_8", and
     * "0_0_es_1" equals "0_0_es_8".
     */
    public DictionarySizeTable() {
        fileSizes.put("0_0_es_8", 1916855L);
        fileSizes.put("0_0_es_5", 2304223L);
        fileSizes.put("0_0_in_5", 1693617L);
        fileSizes.put("0_0_in_7", 1693617L);
        fileSizes.put("0_0_in_1", 622868L);
        fileSizes.put("0_0_in_6", 622868L);
        fileSizes.put("0_0_in_8", 622868L);
        fileSizes.put("0_0_de_1", 3241972L);
        fileSizes.put("0_0_en_1", 1730278L);
        fileSizes.put("0_0_fr_1", 2071213L);
        fileSizes.put("0_0_it_1", 2729198L);
        fileSizes.put("0_0_ru_1", 2229294L);
        fileSizes.put("0_0_ru_5", 3867836L);
        fileSizes.put("0_0_pt_BR_1", 1734007L);
        fileSizes.put("0_0_pt_BR_5", 2550543L);
        fileSizes.put("0_0_es_1", 1916855L);
        fileSizes.put("0_0_ar_1", 976148L);
        fileSizes.put("0_0_pt_PT_1", 1418266L);
        fileSizes.put("0_0_cs_1", 1925784L);
        fileSizes.put("0_0_da_1", 1304047L);
        fileSizes.put("0_0_el_1", 2345513L);
        fileSizes.put("0_0_fi_1", 2192237L);
        fileSizes.put("0_0_hr_1", 1166744L);
        fileSizes.put("0_0_iw_1", 779557L);
        fileSizes.put("0_0_lt_1", 1239449L);
        fileSizes.put("0_0_lv_1", 1655830L);
        fileSizes.put("0_0_nb_1", 1214008L);
        fileSizes.put("0_0_nl_1", 2251284L);
        fileSizes.put("0_0_pl_1", 2780393L);
        fileSizes.put("0_0_si_1", 336572L);
        fileSizes.put("0_0_sr_1", 2029575L);
        fileSizes.put("0_0_sv_1", 1901156L);
        fileSizes.put("0_0_tr_1", 2243776L);
        fileSizes.put("0_0_bak_1", 2396853L);
        fileSizes.put("0_0_en_GB_1", 1584723L);
        fileSizes.put("0_0_tl_1", 356090L);
        fileSizes.put("0_0_en_US_3", 2620080L);
        fileSizes.put("0_0_ur_1", 16897L);
        fileSizes.put("0_0_hi_5", 793996L);
        fileSizes.put("0_0_ms_MY_5", 1659794L);
        fileSizes.put("0_0_th_5", 2267598L);
        fileSizes.put("0_0_vi_5", 1281562L);
        fileSizes.put("0_0_lo_LA_5", 637509L);
        fileSizes.put("0_0_en_US_4", 2620053L);
    }
}
