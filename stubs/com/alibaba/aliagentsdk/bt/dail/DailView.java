// Stand-in for the Ali agent SDK's com.alibaba.aliagentsdk.bt.dail.DailView (vendor SDK, not published): the H5 dial page.
package com.alibaba.aliagentsdk.bt.dail;

import com.alibaba.aliagentsdk.bt.H5PageActivity;

public class DailView extends H5PageActivity {
}
