/*
 * Wraps one of ten static calls as a Function1 whose single argument arrives when the function
 * runs. Ids 0 to 4 are database replace operations on DatabaseHolder, ExerciseGoalDao or UserDao
 * and take the caller's Continuation. Ids 5 to 9 call network helpers and take an okhttp Response
 * or a String. The three stored objects fill the leading parameters, and their types depend on the
 * id.
 */
package app.data.dao;

import com.download.lib.HttpCallHelper;
import com.download.lib.HttpRequestHelper;
import com.download.lib.InitClient;
import com.download.lib.ResponseParser;
import com.download.lib.StringRequestHelper;

import entity.DeviceBindEntity;
import entity.ExerciseGoalEntity;
import entity.UnitConfigEntity;
import entity.UserEntity;

import java.util.List;
import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.NetworkClient;
import net.RequestConfig;
import net.ResponseHandler;

import okhttp3.Response;

public final class RepoInvoker implements Function1 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    public RepoInvoker(int i, Object obj, Object obj2, Object obj3) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any id above 8 or below 0 reaches the default InitClient.parse branch.
        switch (this.$r8$classId) {
            case 0:
                // replaceItems receives a UUID and a List along with the holder.
                return DatabaseHolder.replaceItems((DatabaseHolder) this.f$0, (UUID) this.f$1, (List) this.f$2, (Continuation) obj);
            case 1:
                // Each replace helper gets two entities of one type, f$1 then f$2, in that order.
                return ExerciseGoalDao.replaceDeviceBind((ExerciseGoalDao) this.f$0, (DeviceBindEntity) this.f$1, (DeviceBindEntity) this.f$2, (Continuation) obj);
            case 2:
                return ExerciseGoalDao.replaceUnitConfig((ExerciseGoalDao) this.f$0, (UnitConfigEntity) this.f$1, (UnitConfigEntity) this.f$2, (Continuation) obj);
            case 3:
                return ExerciseGoalDao.replaceExerciseGoal((ExerciseGoalDao) this.f$0, (ExerciseGoalEntity) this.f$1, (ExerciseGoalEntity) this.f$2, (Continuation) obj);
            case 4:
                return UserDao.replaceUser((UserDao) this.f$0, (UserEntity) this.f$1, (UserEntity) this.f$2, (Continuation) obj);
            case 5:
                // HttpCallHelper.handle always gets null as its first argument here; f$2 is a
                // two-parameter callback.
                return HttpCallHelper.handle(null, (String) this.f$0, (String) this.f$1, (Function2) this.f$2, (Response) obj);
            case 6:
                // Ids 6 and 8 pass the incoming String as the last argument, after the client or
                // config, a string and a callback.
                return HttpRequestHelper.send((NetworkClient) this.f$0, (String) this.f$1, (Function2) this.f$2, (String) obj);
            case 7:
                return ResponseParser.parse((Function2) this.f$0, (String) this.f$1, (ResponseHandler) this.f$2, (Response) obj);
            case 8:
                return StringRequestHelper.send((RequestConfig) this.f$0, (String) this.f$1, (Function2) this.f$2, (String) obj);
            default:
                return InitClient.parse((InitClient) this.f$0, (Function1) this.f$1, (Function1) this.f$2, (String) obj);
        }
    }
}
