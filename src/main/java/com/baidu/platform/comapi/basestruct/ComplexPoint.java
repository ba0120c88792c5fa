/*
 * Builds a shape record from a flat list of numbers: a bounding box given by lower-left and
 * upper-right corners, a type code, and one list of points decoded from a delta-encoded tail.
 * fromNumbers picks the layout by list length. Five or more values hold the box and type, with
 * points read from index five on. Two to four values give a single point that serves as both
 * corners.
 */
package com.baidu.platform.comapi.basestruct;

import java.util.ArrayList;
import java.util.List;

public class ComplexPoint {

    // 点的类型，只有一个点时为1
    public int eType;

    // 最小矩形框的左下角的点
    public Point lowerLeft;

    // 最小矩形框的右上角的点
    public Point upperRight;

    // 点集列表，首点为绝对坐标，后续点为相对前一点的偏移
    public ArrayList<ArrayList<Point>> geoPoints;

    public static ComplexPoint fromNumbers(List<? extends Number> value) {
        // Fewer than two values cannot hold even one x,y pair, so null is returned rather than an
        // empty object.
        if (value == null || value.size() < 2) {
            return null;
        }

        ComplexPoint complexPt = new ComplexPoint();
        int len = value.size();
        if (len >= 5) {
            double x = value.get(0).doubleValue();
            double y = value.get(1).doubleValue();
            complexPt.lowerLeft = new Point(x, y);
            x = value.get(2).doubleValue();
            y = value.get(3).doubleValue();
            complexPt.upperRight = new Point(x, y);
            // The type is stored as a number in the list and cast to int, which truncates toward
            // zero, so 1.9 becomes 1.
            int ptType = (int) value.get(4).doubleValue();
            complexPt.eType = ptType;
            // geoPoints is set to an empty list even when no point data follows, so five or six
            // values give a box with no point lists; a sixth lone value is ignored.
            complexPt.geoPoints = new ArrayList<ArrayList<Point>>();
            if (len >= 7) {
                ArrayList<Point> geoPts = new ArrayList<Point>();
                x = value.get(5).doubleValue();
                y = value.get(6).doubleValue();
                Point pt = new Point(x, y);
                geoPts.add(pt);
                // Each later pair is an offset from the previously decoded point, so the sums
                // accumulate: a tail of 10, 20, 1, 2, 3, -1 yields (10,20), (11,22), (14,21). The
                // i + 1 < len check drops a trailing unpaired value.
                for (int i = 7; i + 1 < len; i += 2) {
                    x = pt.getDoubleX() + value.get(i).doubleValue();
                    y = pt.getDoubleY() + value.get(i + 1).doubleValue();
                    pt = new Point(x, y);
                    geoPts.add(pt);
                }
                complexPt.geoPoints.add(geoPts);
            }
        } else if (len >= 2) {
            double x = value.get(0).doubleValue();
            double y = value.get(1).doubleValue();
            Point pt = new Point(x, y);
            ArrayList<Point> geoArray = new ArrayList<Point>();
            geoArray.add(pt);
            // A lone point is its own bounding box, so both corners take its coordinates and eType
            // is forced to 1.
            complexPt.lowerLeft = new Point(pt);
            complexPt.upperRight = new Point(pt);
            complexPt.eType = 1;
            complexPt.geoPoints = new ArrayList<ArrayList<Point>>();
            complexPt.geoPoints.add(geoArray);
        }
        return complexPt;
    }

    @Override
    public String toString() {
        return "ComplexPt [eType=" + eType + ", mLL=" + lowerLeft + ", mRu=" + upperRight + ", mGeoPt=" + geoPoints + "]";
    }

}
