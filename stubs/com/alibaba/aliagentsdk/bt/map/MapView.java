// Stand-in for the Ali agent SDK's com.alibaba.aliagentsdk.bt.map.MapView (vendor SDK, not published): the H5 map page.
package com.alibaba.aliagentsdk.bt.map;

import com.alibaba.aliagentsdk.bt.H5PageActivity;

public class MapView extends H5PageActivity {
}
